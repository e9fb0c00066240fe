/*
 * Pairs a role with a required model spec as an immutable value with equals, hashCode and
 * toString.
 */
package unnamed;

public final class ModelPick {
    public final ModelSpec model;
    public final Object role;

    public ModelPick(Object modelRole, ModelSpec modelSpec) {
        // Dereferences modelSpec so a null one fails here with NullPointerException, which keeps
        // model non-null for hashCode.
        modelSpec.getClass();
        this.role = modelRole;
        this.model = modelSpec;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModelPick) {
                ModelPick modelPick = (ModelPick) obj;
                // Roles match only when they are the same instance, while models are compared with
                // ObjectUtils.areEqual.
                return this.role == modelPick.role && ObjectUtils.areEqual(this.model, modelPick.model);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null role hashes as 0, matching how equals tolerates it.
        return this.model.hashCode() + ((this.role == null ? 0 : this.role.hashCode()) * 31);
    }

    public final String toString() {
        return "ModelPick(role=" + this.role + ", model=" + this.model + ")";
    }
}

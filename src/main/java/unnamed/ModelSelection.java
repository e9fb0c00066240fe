/*
 * Immutable pair of a role and a local model, used as a value whose equality, hash and text cover
 * both parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModelSelection
{
    public final Object role;
    public final LocalModelDescriptor model;
    
    @Override
    public final boolean equals(final Object o) {
        // The role is compared by identity, so two distinct role objects never match even if
        // equal. The model is compared by value through areEqual.
        return this == o || (o instanceof ModelSelection && this.role == ((ModelSelection)o).role && Intrinsics.areEqual(this.model, ((ModelSelection)o).model));
    }
    
    @Override
    public final int hashCode() {
        // A null role hashes as 0; equal selections give equal hashes as equals requires.
        return this.model.hashCode() + (this.role == null ? 0 : this.role.hashCode()) * 31;
    }
    
    @Override
    public final String toString() {
        return "ModelPick(role=" + this.role + ", model=" + this.model + ")";
    }
    
    public ModelSelection(final Object role, final LocalModelDescriptor model) {
        this.role = role;
        this.model = model;
    }
}

package unnamed;

/** One recommended model with the tier it is recommended for. */
public final class ModuleCopy {
    public final ModelTier tier;
    public final ModelSpec model;

    public ModuleCopy(ModelTier tier, ModelSpec model) {
        this.tier = tier;
        this.model = model;
    }
}

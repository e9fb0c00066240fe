/*
 * Describes a gamma filter by gamma, luminance and an optional color-filter key, and builds a
 * filter node tree from it against a ColorContext. build resolves the key through the context
 * registry. It then picks a shared default kernel, one GammaStep per LUT entry, or a single
 * GammaStep. The chosen kernel is wrapped in a FilterWrapper inside a variant-3 node.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class GammaSpec implements ValueSaver {
    public final Object colorFilter;
    public final float gamma;
    public final float luminance;

    public GammaSpec(float f, float f2, Object obj) {
        this.gamma = f;
        this.luminance = f2;
        this.colorFilter = obj;
    }

    @Override
    public final FilterResult build(ColorContext colorContext) {
        Object obj = this.colorFilter;
        // A non-null key that the registry does not resolve leaves colorLut null, so it is handled
        // as if there were no filter.
        ColorLut colorLut = obj == null ? null : (ColorLut) colorContext.registry.lookup(obj);
        int[] tables = FilterTables.TABLE;
        float f = this.gamma;
        float f2 = this.luminance;
        FilterKernel kernel;
        // Only the exact values 1.0 and 1500.0 with no LUT reuse DefaultSpecProvider.instance.
        // Gamma 1.0 with luminance 1400.0, for example, builds a new single-step node.
        if (colorLut == null && f == 1.0f && f2 == 1500.0f) {
            kernel = DefaultSpecProvider.instance;
        } else if (colorLut != null) {
            FilterKernelNode arrayNode = new FilterKernelNode((byte) 0);
            int size = colorLut.size();
            GammaStep[] gammaStepArr = new GammaStep[size];
            for (int i = 0; i < size; i++) {
                gammaStepArr[i] = new GammaStep(f, f2, colorLut.get(i));
            }
            arrayNode.value = gammaStepArr;
            // The store-store fence orders the value write before the node is handed on, so a
            // thread that sees the node also sees its value.
            VarHandle.storeStoreFence();
            kernel = arrayNode;
        } else {
            FilterKernelNode singleNode = new FilterKernelNode((byte) 1);
            singleNode.value = new GammaStep(f, f2);
            VarHandle.storeStoreFence();
            kernel = singleNode;
        }
        FilterKernelNode result = new FilterKernelNode((byte) 3);
        result.value = new FilterWrapper(kernel);
        VarHandle.storeStoreFence();
        return result;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof GammaSpec) {
            GammaSpec gammaSpec = (GammaSpec) obj;
            if (gammaSpec.gamma == this.gamma && gammaSpec.luminance == this.luminance && Equality.areEqual(gammaSpec.colorFilter, this.colorFilter)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.colorFilter;
        // Combines as (filterHash * 31 + gammaHash) * 31 + luminanceHash, using 0 for a null
        // filter.
        int combined = (((obj == null ? 0 : obj.hashCode()) * 31) + Float.hashCode(this.gamma)) * 31;
        return Float.hashCode(this.luminance) + combined;
    }

    /**
     * Uses gamma 1.0 and luminance 1500.0, the values that let build reuse the default kernel when
     * no LUT resolves.
     */
    public GammaSpec(Object obj) {
        this(1.0f, 1500.0f, obj);
    }
}

/*
 * Modifier element for a text field's semantics. It holds nine configuration values, creates a
 * TextFieldSemanticsNode carrying them, and in onAttach copies new values onto an existing node.
 * createNode always registers a NodeHolder pointing at the node on manager.holder, while onAttach
 * does so only when the manager object changed. equals and hashCode cover the same nine fields,
 * and the hash also mixes in a constant false where toString shows readOnly.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextFieldSemanticsModifier extends NodeFactory {
    public boolean enabled;
    public FocusRequester focusRequester;
    public ImeOptions imeOptions;
    public boolean isPassword;
    public OffsetMapping offsetMapping;
    public PrefetchTarget manager;
    public SettingsState value;
    public TransformedText transformedText;
    public TextFieldState state;

    @Override
    public final boolean equals(Object p) {
        if (this != p) {
            if (!(p instanceof TextFieldSemanticsModifier factory)) {
                return false;
            }

            // state and manager compare by identity. transformedText and offsetMapping compare by
            // equals, which needs them non-null, and value, imeOptions and focusRequester compare
            // through ObjectUtils.equal.
            if (!transformedText.equals(factory.transformedText) ||
                    !ObjectUtils.equal(value, factory.value) || state != factory.state ||
                    enabled != factory.enabled || isPassword != factory.isPassword ||
                    !offsetMapping.equals(factory.offsetMapping) || manager != factory.manager ||
                    !ObjectUtils.equal(imeOptions, factory.imeOptions) ||
                    !ObjectUtils.equal(focusRequester, factory.focusRequester)
            ) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final ModifierNode createNode() {
        // Copies all nine fields onto a fresh node. The holder built here gets tag 4, while
        // onAttach builds its holder with tag 0.
        TextFieldSemanticsNode coreSemanticsNode = new TextFieldSemanticsNode();
        TransformedText tf = this.transformedText;
        coreSemanticsNode.transformedText = tf;
        coreSemanticsNode.value = this.value;
        coreSemanticsNode.state = state;
        coreSemanticsNode.enabled = enabled;
        coreSemanticsNode.isPassword = isPassword;
        coreSemanticsNode.offsetMapping = offsetMapping;
        coreSemanticsNode.manager = manager;
        coreSemanticsNode.imeOptions = imeOptions;
        coreSemanticsNode.focusRequester = focusRequester;

        Object obj = new NodeHolder((byte) 4);
        ((NodeHolder) obj).node = coreSemanticsNode;
        // Orders the holder's node write before the holder is stored on manager, so a reader of
        // manager.holder does not observe the holder before its node is set.
        VarHandle.storeStoreFence();
        manager.holder = (NodeHolder) obj;
        return coreSemanticsNode;
    }

    @Override
    public final void onAttach(ModifierNode node) {
        TransformedText transformedText;
        TextFieldSemanticsNode coreSemanticsNode = (TextFieldSemanticsNode) node;
        transformedText = this.transformedText;
        SettingsState value = this.value;
        TextFieldState state = this.state;
        boolean z = this.enabled;
        boolean passwordTransform = this.isPassword;
        OffsetMapping offsetMapping = this.offsetMapping;
        PrefetchTarget textFieldDelegate = this.manager;
        ImeOptions imeOptions = this.imeOptions;
        FocusRequester focusRequester = this.focusRequester;

        // These old values are read before the overwrite below, and the comparisons after it
        // depend on that order.
        boolean oldEnabled = coreSemanticsNode.enabled;
        boolean oldPasswordTransform = coreSemanticsNode.isPassword;
        ImeOptions oldImeOptions = coreSemanticsNode.imeOptions;
        PrefetchTarget oldTextFieldDelegate = coreSemanticsNode.manager;

        coreSemanticsNode.transformedText = transformedText;
        coreSemanticsNode.value = value;
        coreSemanticsNode.state = state;
        coreSemanticsNode.enabled = z;
        coreSemanticsNode.isPassword = passwordTransform;
        coreSemanticsNode.offsetMapping = offsetMapping;
        coreSemanticsNode.manager = textFieldDelegate;
        coreSemanticsNode.imeOptions = imeOptions;
        coreSemanticsNode.focusRequester = focusRequester;

        // Invalidates when enabled, the password flag or the IME options changed, or when
        // ChangeType.matches rejects the new text. Changes to other fields are stored without
        // invalidating.
        if (z != oldEnabled || z != oldEnabled || !ObjectUtils.equal(imeOptions, oldImeOptions) ||
                passwordTransform != oldPasswordTransform || !ChangeType.matches(value.text)
        ) {
            DispatcherHolder.invalidate(coreSemanticsNode);
        }

        // Compared by identity. A new manager object gets a fresh holder pointing at this node,
        // and the previous manager is left as it was.
        if (textFieldDelegate != oldTextFieldDelegate) {
            Object obj = new NodeHolder((byte) 0);
            ((NodeHolder) obj).node = coreSemanticsNode;
            VarHandle.storeStoreFence();
            textFieldDelegate.holder = (NodeHolder) obj;
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on every reference field, so each must be non-null here.
        int n = ((transformedText.hashCode() * 31 +
                (value.hashCode())) * 31 +
                (state.hashCode())) * 31;
        // The constant false fills the slot that toString reports as readOnly, and removing it
        // would change every hash.
        n = Utils.combine(n, 31, false);
        n = Utils.combine(n, 31, enabled);
        n = Utils.combine(n, 31, isPassword);
        n = (n + (offsetMapping.hashCode())) * 31;
        n = (n + (manager.hashCode())) * 31;
        n = (n + (imeOptions.hashCode())) * 31;
        return n + (focusRequester.hashCode());
    }

    @Override
    public final String toString() {
        TransformedText visualTransformation = this.transformedText;
        SettingsState textFieldValue = this.value;
        TextFieldState textFieldState = this.state;
        boolean z = this.enabled;
        boolean z2 = this.isPassword;
        OffsetMapping offsetMapping = this.offsetMapping;
        PrefetchTarget textFieldDelegate = this.manager;
        ImeOptions imeOptions = this.imeOptions;
        FocusRequester focusRequester = this.focusRequester;
        // readOnly is always printed as false because it is not a field of this class.
        boolean z3 = false;
        return "CoreTextFieldSemanticsModifier(transformedText=" + visualTransformation + ", value=" + textFieldValue +
                ", state=" + textFieldState + ", readOnly=" + z3 + ", enabled=" + z + ", isPassword=" + z2 +
                ", offsetMapping=" + offsetMapping + ", manager=" + textFieldDelegate +
                ", imeOptions=" + imeOptions + ", focusRequester=" + focusRequester + ")";
    }
}

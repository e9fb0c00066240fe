/*
 * Collects content lambdas in a snapshot list and replays them in insertion order inside one
 * restart group. addToGroup packs the content, group, lambda and optional callback into a
 * SettingsContent and appends it wrapped in a ComposableLambdaImpl3. composeContent invokes every
 * child with the host and composer. It then registers a ReplacementFilter so the group can be
 * recomposed later.
 */
package unnamed;

public final class ComposableGroup {
    public SnapshotList children;

    public static void addToGroup(ComposableGroup composableGroup, TwoArgFunction function2, ComposableLambdaImpl3 composableLambdaImpl3, GroupCallback action, int i) {
        // Bit 8 of the mask marks the fourth argument as defaulted. The callback is then replaced
        // with null, whatever was passed.
        if ((i & 8) != 0) {
            action = null;
        }
        SnapshotList children = composableGroup.children;
        SettingsContent settingsContent = new SettingsContent((byte) 2);
        settingsContent.content = function2;
        settingsContent.group = composableGroup;
        settingsContent.lambda = composableLambdaImpl3;
        settingsContent.callback = action;
        children.add(new ComposableLambdaImpl3(-1789283891, true, settingsContent));
    }

    public final void composeContent(ComposeHost composeHost, UiComposer composer, int i) {
        composer.startRestartGroup(-798501095);
        // Change bits: 4 if the host changed, else 2, and 32 if this group changed, else 16; these
        // are ORed onto the caller's flags.
        int i2 = i | (composer.changed(composeHost) ? 4 : 2) | (composer.changed(this) ? 32 : 16);
        // Skippable only when (i2 & 19) == 18, that is, both unchanged and bit 1 clear. Example: i
        // = 0 with nothing changed gives 2 | 16 = 18.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            SnapshotList snapshotList = this.children;
            int size = snapshotList.size();
            for (int i3 = 0; i3 < size; i3++) {
                ((ContentFunction) snapshotList.get(i3)).invoke(composeHost, composer, i2 & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing needs restarting; otherwise the filter keeps this group and
        // host so it can be invoked again.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ReplacementFilter replacementFilter = new ReplacementFilter((byte) 5);
            replacementFilter.group = this;
            replacementFilter.host = composeHost;
            endRestartGroup.block = replacementFilter;
        }
    }
}

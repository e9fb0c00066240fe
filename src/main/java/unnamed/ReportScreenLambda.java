/*
 * Fills a column scope with link rows in one of three layouts picked by the kind byte. Kind 0
 * shows a report row and a gateway help row with a divider between them. Kind 1 shows the report
 * row, then a divider and a row for each LinkCatalog.menuLinks entry. Every other byte emits one
 * node with a clickable icon for each LinkCatalog.iconLinks entry that has an icon. Each click
 * handler is a LinkAction or LinkItemAction holding the context field, so context must be set
 * before f runs.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class ReportScreenLambda implements az0 {
    public Context context;

    public final byte kind;

    public ReportScreenLambda(byte value) {
        this.kind = value;
    }

    @Override
    public final Object f(Object scope, Object composer, Object flags) {
        byte kind = this.kind;
        Unit defaultValue = Unit.INSTANCE;
        // When cmp.O returns d20.a, a new handler is built whatever cmp.h reports.
        Object empty = d20.a;

        Context context = this.context;

        switch (kind) {
            case 0 -> {
                ColumnScope scope1 = (ColumnScope) scope;
                d01 cmp = (d01) composer;
                int changedFlags = (Integer) flags;
                scope1.getClass();

                // The gate masks with 0x11 and compares with 16, unlike the 3 and 2 used in
                // RecordingStateLambda. Flags 16 make the second argument false and 17 make it
                // true; when cmp.R returns false, cmp.U runs and nothing is emitted.
                if (cmp.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    boolean trackInvalidation = cmp.h(context);

                    // The value from cmp.O is reused as the handler unless cmp.h returned true or
                    // the value is d20.a. In that case a new handler is built and passed to
                    // cmp.k0.
                    Object onReportClick = cmp.O();

                    if (trackInvalidation || onReportClick == empty) {
                        // LinkAction byte 0 is the report handler in this layout. The fence orders
                        // the context write before the handler is stored and used.
                        Object action = OtherVersion.construct("unnamed.LinkAction", (byte) 0);
                        OtherVersion.set(action, "context", context);
                        VarHandle.storeStoreFence();
                        onReportClick = action;
                        cmp.k0(onReportClick);
                    }

                    String githubLabel = "Report a bug or idea";

                    // Of the trailing ints, 12582918 is 6 higher than the 12582912 used for the
                    // per-link rows in kind 1, meaning bits 1 and 2 are also set. 108 is the same
                    // in both.
                    ActionHelper.actionRow(
                            githubLabel,
                            (jy0) onReportClick,
                            null,
                            null,
                            com.cytavex.vocaphone.R.drawable.ic_social_github,
                            false,
                            false,
                            true,
                            cmp,
                            12582918,
                            108
                    );

                    ActionHelper.divider(6,
                            0,
                            cmp,
                            true);

                    // The gateway handler is reused or rebuilt independently of the report
                    // handler, through its own cmp.h and cmp.O calls.
                    boolean trackInvalidation0 = cmp.h(context);

                    Object onGatewayClick = cmp.O();

                    if (trackInvalidation0 || onGatewayClick == empty) {
                        // Byte 1 builds the LinkAction for the gateway row.
                        Object action = OtherVersion.construct("unnamed.LinkAction", (byte) 1);
                        OtherVersion.set(action, "context", context);
                        VarHandle.storeStoreFence();
                        onGatewayClick = action;
                        cmp.k0(onGatewayClick);
                    }

                    String gatewayLabel = "How to run a gateway";

                    ActionHelper.actionRow(
                            gatewayLabel,
                            (jy0) onGatewayClick,
                            null,
                            null,
                            com.cytavex.vocaphone.R.drawable.ic_connection,
                            false,
                            false,
                            true,
                            cmp,
                            12582918,
                            108
                    );
                } else {
                    cmp.U();
                }

                return defaultValue;
            }
            case 1 -> {
                ColumnScope scope1 = (ColumnScope) scope;
                d01 cmp = (d01) composer;
                int changedFlags = (Integer) flags;
                scope1.getClass();

                if (cmp.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    boolean trackInvalidation0 = cmp.h(context);

                    Object onReportClick = cmp.O();

                    if (trackInvalidation0 || onReportClick == empty) {
                        // Kind 1 builds its report handler as LinkAction byte 2, not byte 0 as in
                        // kind 0.
                        Object action = OtherVersion.construct("unnamed.LinkAction", (byte) 2);
                        OtherVersion.set(action, "context", context);
                        VarHandle.storeStoreFence();
                        onReportClick = action;
                        cmp.k0(onReportClick);
                    }

                    ActionHelper.actionRow(
                            "Report a bug or idea",
                            (jy0) onReportClick,
                            null,
                            null,
                            com.cytavex.vocaphone.R.drawable.ic_social_github,
                            false,
                            false,
                            true,
                            cmp,
                            12582918,
                            108
                    );

                    // The static field must hold a List. Each entry gets a divider before its row,
                    // so an empty list leaves only the report row and no divider.
                    for (Object link : (List) OtherVersion.staticField("unnamed.LinkCatalog", "menuLinks")) {
                        ActionHelper.divider(6, 0, cmp, true);
                        String label = (String) OtherVersion.field(link, "label");
                        Integer iconValue = (Integer) OtherVersion.field(link, "iconRes");

                        // The handler depends on both the context and the link, so a true result
                        // from cmp.h for either one rebuilds it.
                        boolean trackInvalidation1 = cmp.h(context);

                        boolean trackInvalidation2 = cmp.h(link);

                        Object onItemClick = cmp.O();

                        if (trackInvalidation1 || trackInvalidation2 || onItemClick == empty) {
                            // LinkItemAction byte 0 serves the menu rows, while the icon links
                            // below use byte 1.
                            Object action = OtherVersion.construct("unnamed.LinkItemAction", (byte) 0);
                            OtherVersion.set(action, "context", context);
                            OtherVersion.set(action, "item", link);
                            VarHandle.storeStoreFence();
                            onItemClick = action;
                            cmp.k0(onItemClick);
                        }

                        ActionHelper.actionRow(
                                label,
                                (jy0) onItemClick,
                                null,
                                null,
                                iconValue,
                                false,
                                false,
                                true,
                                cmp,
                                12582912,
                                108
                        );
                    }
                } else {
                    cmp.U();
                }
                return defaultValue;
            }
            // Reached by every kind other than 0 and 1.
            default -> {
                ColumnScope scope1 = (ColumnScope) scope;
                d01 cmp = (d01) composer;
                int changedFlags = (Integer) flags;
                scope1.getClass();

                if (cmp.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Modifier rowModifier = b74.Q(w73.f(h12.a, 1.0F), 0.0F, 8.0F, 1);
                    MeasurePolicy rowPolicy = ht2.a(wf.e, s11.b0, cmp, 54);

                    // Node setup follows the same sequence as in RecordingStateLambda. Key hash,
                    // local map and materialized modifier are read first, then d0 runs, then k or
                    // n0 depending on cmp.S, then the four q02.K writes, with q02.J before the
                    // modifier write.
                    int compositeKeyHash = Long.hashCode(cmp.T);
                    CompositionLocalMap localMap = cmp.l();
                    Modifier materialized = ay.O(cmp, rowModifier);
                    x10.g.getClass();
                    cmp.d0();
                    if (cmp.S) {
                        cmp.k(sj1.I0);
                    } else {
                        cmp.n0();
                    }
                    q02.K(s11.o0, cmp, rowPolicy);
                    q02.K(s11.n0, cmp, localMap);
                    Integer keyHash = compositeKeyHash;
                    q02.K(s11.p0, cmp, keyHash);
                    q02.J(cmp);
                    q02.K(s11.m0, cmp, materialized);
                    // Group key 676747472 wraps the loop and is closed by the p(false) that
                    // follows it, before p(true).
                    cmp.a0(676747472);

                    for (Object link : (List) OtherVersion.staticField("unnamed.LinkCatalog", "iconLinks")) {
                        Integer iconValue = (Integer) OtherVersion.field(link, "iconRes");
                        // Links with a null iconRes are skipped entirely: no handler is read or
                        // built for them and nothing is emitted.
                        if (iconValue != null) {
                            int iconRes = iconValue;
                            boolean trackInvalidation3 = cmp.h(context);
                            boolean trackInvalidation4 = cmp.h(link);
                            Object onIconClick = cmp.O();
                            if (trackInvalidation3 || trackInvalidation4 || onIconClick == empty) {
                                Object action = OtherVersion.construct("unnamed.LinkItemAction", (byte) 1);
                                OtherVersion.set(action, "context", context);
                                OtherVersion.set(action, "item", link);
                                VarHandle.storeStoreFence();
                                onIconClick = action;
                                cmp.k0(onIconClick);
                            }
                            jy0 value = (jy0) onIconClick;

                            // Unlike the handler, this content record is built anew on every pass
                            // and is not reused through cmp.O and cmp.k0.
                            Object iconContent = OtherVersion.construct("unnamed.ImageLoadRecord", (byte) 0);
                            OtherVersion.set(iconContent, "iconRes", iconRes);
                            OtherVersion.set(iconContent, "item", link);
                            VarHandle.storeStoreFence();

                            // ew1.i takes the handler first, then the content from cu.N with key
                            // 827691215 and the record, then cmp and the flags 1572864 and 62.
                            ew1.i(value, null, false, null, null, cu.N(827691215, iconContent, cmp), cmp, 1572864, 62);
                        }
                    }
                    cmp.p(false);
                    cmp.p(true);
                } else {
                    cmp.U();
                }
                return defaultValue;
            }
        }
    }
}

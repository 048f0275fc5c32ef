/*
 * Two-argument callback that takes a Composer and an unboxed int and renders exactly one
 * parameterless composable chosen by kind. It passes only the Composer and a $changed value
 * derived from flags. Kinds 0 to 9 each map to their own composable: offline message, community
 * consensus content, list placeholder, card placeholder, syncing indicator, loading indicator,
 * empty lists message, toolbar, effect host and fixed spacer. Any other kind, including negative
 * values or 10 and above, renders EntryViewsKt.bullet.
 */
package app.ui.content;

import app.chrome.Chrome;
import app.map.route.AppUiUtils;
import app.entries.EntryViewsKt;
import app.placeholder.Placeholders;
import app.serial.AbstractValueEncoder;
import app.serial.FolderDetailsKt;
import app.folderlist.FolderListStatesKt;
import app.ui.common.WindowStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatchLambda implements Function2
{
    public final int kind;
    public final int flags;

    /** Forwarding lambda that invokes one of several parameterless composables, chosen by kind. */
    public PreviewDispatchLambda(int $changed, int ignored)
    {
        // The first argument becomes flags and the second becomes kind, the reverse of how the
        // parameter names read. For example, new PreviewDispatchLambda(0, 7) draws the toolbar.
        this.kind = ignored; this.flags = $changed;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        switch(this.kind)
        {
            default:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                // $changed is the stored flags with bit 0 set, run through n0.d_2.Y. Every branch
                // repeats this step before its call.
                int $changed = n0.d_2.Y(this.flags | 1);
                // Argument order varies by callee. bullet, placeholder, CardPlaceholder,
                // SyncingIndicator, EmptyListsMessage, Toolbar, renderEffectHost and fixedSpacer
                // take $changed before the Composer. OfflineMessage and CommunityConsensusContent
                // take the Composer first.
                EntryViewsKt.bullet($changed, composer);
                return Unit.INSTANCE;
            }
            case 0:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                app.serial.FolderDetailsKt.OfflineMessage(composer, $changed);
                return Unit.INSTANCE;
            }
            case 1:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                AppUiUtils.CommunityConsensusContent(composer, $changed);
                return Unit.INSTANCE;
            }
            case 2:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                components.ListPlaceholders.placeholder($changed, composer);
                return Unit.INSTANCE;
            }
            case 3:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                Placeholders.CardPlaceholder($changed, composer);
                return Unit.INSTANCE;
            }
            case 4:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                FolderListStatesKt.SyncingIndicator($changed, composer);
                return Unit.INSTANCE;
            }
            case 5:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                // renderLoadingIndicator gets null as its first argument and 1 as its last, with
                // the Composer and $changed in between.
                app.common.UiSupport.renderLoadingIndicator(null, composer, $changed, 1);
                return Unit.INSTANCE;
            }
            case 6:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                FolderListStatesKt.EmptyListsMessage($changed, composer);
                return Unit.INSTANCE;
            }
            case 7:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                Chrome.Toolbar($changed, composer);
                return Unit.INSTANCE;
            }
            case 8:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                AbstractValueEncoder.renderEffectHost($changed, composer);
                return Unit.INSTANCE;
            }
            case 9:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number)p2).intValue();
                int $changed = n0.d_2.Y(this.flags | 1);
                WindowStyle.fixedSpacer($changed, composer);
                return Unit.INSTANCE;
            }
        }
    }
}

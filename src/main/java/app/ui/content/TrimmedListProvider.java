package app.ui.content;

import java.util.ArrayList;

import app.model.Reflected;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 yields the list size, mode 1 the list without an empty last entry and without an empty first entry
 * (when more entries follow), other modes the value of the first element.
 */
public final class TrimmedListProvider implements Function0
{
    public final int mode;
    public final ArrayList list;

    public TrimmedListProvider(ArrayList content, int mode)
    {
        this.mode = mode; this.list = content;
    }

    @Override
    public Object invoke()
    {
        switch(this.mode)
        {
            default:
            {
                // Default modes read element 0 without a size check, so an empty list throws
                // IndexOutOfBoundsException.
                return ((Reflected)this.list.get(0)).value();
            }
            case 0:
            {
                return this.list.size();
            }
            case 1:
            {
                ArrayList content = this.list;
                // An empty list returns early, before any element is cast to CharSequence.
                if(content.isEmpty())
                {
                    return kotlin.collections.H_2.a;
                } else
                {
                    // Requiring more than one entry means a single empty entry is handled only by
                    // the dropLast branch. Entries that are not CharSequence throw
                    // ClassCastException.
                    boolean dropFirst = ((CharSequence) CollectionsKt.first(content)).length() == 0 && content.size() > 1;
                    boolean dropLast = ((CharSequence) CollectionsKt.last(content)).length() == 0;
                    return content.subList(dropFirst ? 1 : 0, dropLast ? kotlin.collections.y_2.j(content) : kotlin.collections.y_2.j(content) + 1);
                }
            }
        }
    }
}

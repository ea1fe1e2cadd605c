package animators;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the home list: when a page change swaps the items, the old ones fade out
 * quickly and the new ones fade in, without the cross-fade of changed items.
 */
public class ListItemAnimator extends DefaultItemAnimator {

    public ListItemAnimator() {
        setRemoveDuration(120);
        setAddDuration(250);
        setSupportsChangeAnimations(false);
    }
}

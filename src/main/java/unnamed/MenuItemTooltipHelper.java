package unnamed;

import android.view.MenuItem;

/**
 * Forwards tooltip texts and content descriptions to a {@link CompatMenuItem}.
 */
public final class MenuItemTooltipHelper {

    /**
     * Sets the tooltip text of the given menu item.
     */
    public static MenuItem setMenuItemTooltipText(final CompatMenuItem menuItem, CharSequence title) {
        // Passes the title through unchanged, null included. Any null handling belongs to
        // CompatMenuItem.
        return menuItem.setTooltipText(title);
    }

    /**
     * Sets the content description for the given menu item.
     */
    public static MenuItem setMenuItemContentDescription(final CompatMenuItem menuItem,
                                                         CharSequence contentDescription) {
        // Same pass-through for content descriptions.
        return menuItem.setContentDescription(contentDescription);
    }

}

package com.lxj.xpopup.core;

/**
 * Stand-in for XPopup's popup options (XPopup is not served by the registry here). A null field
 * keeps the default behaviour.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /**
     * No stub popup reads this, unlike XPopup, where it lets bottom popups be dragged down.
     */
    public Boolean enableDrag = true;
    /** Whether the soft keyboard opens with the popup (the stand-in never opens it). */
    public Boolean autoOpenSoftInput = false;
}

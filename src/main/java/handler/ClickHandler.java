/*
 * A single onClick(View) method that layouts bind to their clickable views.
 */
package handler;

import android.view.View;

/**
 * Click presenter that the data-binding layouts call for their clickable views.
 */
public interface ClickHandler {
    void onClick(View view);
}

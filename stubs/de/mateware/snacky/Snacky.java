/*
 * Small replacement for the Snacky library, which is not served here: only the calls that
 * DetailActivity makes. It hands on to the design library's Snackbar, so the text shows on the
 * given view; a success is green.
 */
package de.mateware.snacky;

import android.support.design.widget.Snackbar;
import android.view.View;

public class Snacky {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private View view;
        private CharSequence text;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Snackbar success() {
            // Only the background is styled; the real Snacky's success also adds an icon and white
            // text.
            Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackgroundColor(0xFF388E3C);
            return snackbar;
        }
    }
}

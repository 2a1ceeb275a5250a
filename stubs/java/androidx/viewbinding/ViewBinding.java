// Stand-in for androidx.viewbinding (not served): a generated binding, with the root view of its layout.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();
}

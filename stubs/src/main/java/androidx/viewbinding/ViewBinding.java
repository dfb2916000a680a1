// Stand-in for androidx.viewbinding.ViewBinding, which no registry here serves. It holds only
// getRoot, the one member that the app's bindings and base classes call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}

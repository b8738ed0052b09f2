/*
 * Binds the privacy_dialog_user_protocol layout. The static inflate methods build its view tree,
 * and bind looks up the four text views by id. The result is an object that holds those views
 * together with the root. Callers reach the views through the public fields and getRoot. Nothing
 * here keeps state beyond these references.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixnovik.privacy.R;

public final class PrivacyDialogUserProtocolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView yes;

    @NonNull
    public final TextView no;

    private PrivacyDialogUserProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
                                             @NonNull TextView tvContent, @NonNull TextView yes, @NonNull TextView no) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.yes = yes;
        this.no = no;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyDialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyDialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflated with attachToParent false, so the parent only supplies layout params. When
        // attaching is requested, the view is added to parent here, so parent must not be null
        // then.
        View root = inflater.inflate(R.layout.privacy_dialog_user_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyDialogUserProtocolBinding bind(@NonNull View rootView) {
        // rootView must be the layout's LinearLayout root, or the cast throws ClassCastException.
        return new PrivacyDialogUserProtocolBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.tvContent), rootView.findViewById(R.id.yes), rootView.findViewById(R.id.no));
    }
}

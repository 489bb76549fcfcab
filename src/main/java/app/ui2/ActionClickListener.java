/*
 * Serves as one shared click listener whose action depends on kind, with owner cast to the type
 * that kind expects. Kind 0 expects the paint-finish activity, 1 the settings fragment, and any
 * other value a RewardQuitDialog. A mismatched kind and owner throws ClassCastException when
 * clicked, not when constructed.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvofen.by.number.ui.core.finish.PaintFinishActivity;
import com.norroro.ads.sdk.custom.reward.RewardQuitDialog;

import app.reward.FeatureRequest;
import app.reward.FeatureType;
import app.settings.SettingsFragment;
import device.DeviceInfo;
import free.game.paint.life.relax.by.number.R;
import toast.ToastUtils;
import ui.paint.RemoveWaterMarkDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object owner;

    public ActionClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        // Any kind other than 0 or 1, including negatives, falls to the dialog branch.
        switch (kind) {
            case 0:
                // ==================== 图片完成界面 - 去除水印 ====================
                PaintFinishActivity activity = (PaintFinishActivity) owner;
                RemoveWaterMarkDialog.showIfNeeded(activity, new FeatureRequest(FeatureType.REMOVE_WATERMASK,
                        new PaintFinishActivity.WatermarkRemoveCallback(activity)));
                break;
            case 1:
                // ==================== 意见反馈 ====================
                Fragment fragment = (SettingsFragment) owner;
                context = fragment.requireContext();

                try {
                    String email = context.getString(R.string.feedback_email);
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps.
                    // EXTRA_EMAIL must be a String array, and the subject resource is formatted
                    // with the device summary.
                    intent.setData(Uri.parse("mailto:"))
                            .putExtra(Intent.EXTRA_EMAIL, new String[]{email})
                            .putExtra(Intent.EXTRA_SUBJECT,
                                    context.getString(R.string.feedback_subject, DeviceInfo.getSummary()));

                    // When no app can handle the intent this throws, and the catch shows a
                    // not-supported toast instead.
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show(R.string.device_not_support_message);
                }
                break;
            default:
                RewardQuitDialog dialog = (RewardQuitDialog) owner;

                RewardQuitDialog.OnQuitListener listener = dialog.quitListener;
                if (listener != null) {
                    // The listener gets true before the dialog closes; a null listener is skipped.
                    listener.onChoice(true);
                }

                // Clearing the dismiss listener first keeps dismiss() from triggering it too.
                dialog.setOnDismissListener(null);
                dialog.dismiss();
        }

    }
}

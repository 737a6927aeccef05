package lib.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.telvofen.editorphoto.swarkitaba.R;

/**
 * Asks for a rating. Rate opens the app's store page and sets "Show_rate", so the dialog is not
 * offered again; feedback writes an e-mail. Leaving the dialog, by any of its buttons or Back,
 * finishes the activity when it was opened on the way out (exit mode 1).
 */
public class RatingDialog extends Dialog implements View.OnClickListener {
    public String feedbackEmail;
    public String emailSubject;
    public boolean finishOnLeave;

    public RatingDialog(Context context, String feedbackEmail, String emailSubject, int exitMode) {
        super(context);
        this.feedbackEmail = feedbackEmail;
        this.emailSubject = emailSubject;
        this.finishOnLeave = exitMode == 1;
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    public RatingDialog(Context context, boolean finishOnLeave) {
        this(context, context.getString(R.string.email_feedback), context.getString(R.string.Title_email),
                finishOnLeave ? 1 : 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.rate);
        setContentView(R.layout.dialog_rating);
        findViewById(R.id.btn_rate).setOnClickListener(this);
        findViewById(R.id.btn_feedback).setOnClickListener(this);
        findViewById(R.id.btn_later).setOnClickListener(this);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (finishOnLeave && getOwnerActivity() != null) {
                    getOwnerActivity().finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        Context context = getContext();
        if (view.getId() == R.id.btn_rate) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("Show_rate", true).apply();
            openStorePage(context);
            dismiss();
        } else if (view.getId() == R.id.btn_feedback) {
            sendFeedback(context, feedbackEmail, emailSubject);
            dismiss();
        } else {
            cancel();
        }
    }

    /**
     * Opens the app's page in the store app, or on the store's web site when no store app is
     * installed.
     */
    public static void openStorePage(Context context) {
        String id = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    public static void sendFeedback(Context context, String email, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}

/*
 * Screen where the user types a new quote. The add button rejects empty text with a toast;
 * otherwise it wraps the text in a Quotes object and returns it as the "result quote" extra with
 * RESULT_OK. The on-screen back button and the system back key both return RESULT_CODE_NONE with
 * an empty intent.
 */
package com.telvofen.editorphoto.swarkitaba.screen.moreQuote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.Quotes;

public class AddQuoteActivity extends AppCompatActivity {

    /**
     * Its value 0 equals Activity.RESULT_CANCELED, so a caller that checks for RESULT_OK treats it
     * as no result.
     */
    public static final int RESULT_CODE_NONE = 0;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.edt_quote)
    public EditText edtQuote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_quote);
        ButterKnife.bind(this, getWindow().getDecorView());
        tvTitle.setText(getString(R.string.add_quote));
    }

    @OnClick({R.id.im_back, R.id.btn_add})
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.im_back:
                setResult(RESULT_CODE_NONE, intent);
                finish();

                break;

            case R.id.btn_add:
                // Only the exact empty string is rejected; text made only of spaces is accepted as
                // a quote.
                if ("".equals(edtQuote.getText().toString())) {
                    Toast.makeText(this, getString(R.string.add_quote_not_empty), Toast.LENGTH_LONG).show();
                } else {
                    Quotes quote = new Quotes();
                    quote.setContents(edtQuote.getText().toString());
                    // The key must match the one the caller reads back with getSerializableExtra.
                    intent.putExtra("result quote", quote);
                    // The activity finishes only on success; after an empty-text toast it stays
                    // open for another try.
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CODE_NONE, new Intent());
        finish();
    }
}

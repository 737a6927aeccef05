package com.telvofen.editorphoto.swarkitaba.screen.selectQuote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.utils.DisplayUtils;
import com.google.gson.Gson;
import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.Quotes;
import com.telvofen.editorphoto.swarkitaba.screen.moreQuote.MoreQuoteActivity;

import app.ui.editquote.EditQuoteListToken;
import app.ui.editquote.EditQuoteTypeToken;

import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Edits a sticker's text. The text comes in and goes back under "value quote"; it can be replaced
 * by a random quote from the library or by one picked in MoreQuoteActivity.
 */
public class EditQuoteActivity extends AppCompatActivity {

    public static final int REQUEST_MORE_QUOTE = 1;

    @BindView(R.id.edt_quote)
    public EditText edtQuote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_quote);
        ButterKnife.bind(this);
        edtQuote.setText(getIntent().getStringExtra("value quote"));
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_done:
                Intent intent = new Intent();
                intent.putExtra("value quote", edtQuote.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_random:
                // Same asset choice as the quote library: Vietnamese devices get the _vi list.
                List<Quotes> quotes;
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("vi")) {
                    quotes = new Gson().fromJson(DisplayUtils.readAsset(this, "quotes", "csvjson_vi.json"),
                            new EditQuoteListToken(this).getType());
                } else {
                    quotes = new Gson().fromJson(DisplayUtils.readAsset(this, "quotes", "csvjson_en.json"),
                            new EditQuoteTypeToken(this).getType());
                }
                if (quotes != null && !quotes.isEmpty()) {
                    edtQuote.setText(quotes.get(new Random().nextInt(quotes.size())).getContents());
                }
                break;
            case R.id.btn_more_quote:
                startActivityForResult(new Intent(this, MoreQuoteActivity.class), REQUEST_MORE_QUOTE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A quote copied in MoreQuoteActivity comes back under "quote intent".
        if (requestCode == REQUEST_MORE_QUOTE && resultCode == RESULT_OK && data != null) {
            edtQuote.setText(data.getStringExtra("quote intent"));
        }
    }
}

/*
 * Edits one rich-text field of the need form held in NeedAddActivity.mEntity. The HTML comes in
 * the "imgtv" extra, is edited as raw text in an EditText and is rendered in the RichEditor.
 * Preview re-renders the current text. Save writes the text into the field picked by the two
 * position extras and closes the screen.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.base.BaseActivity;
import com.cymemex.activity.NeedAddActivity;
import com.view.imageviewtext.RichEditor;

import org.obvaren.cymemex.R;

/**
 * Shows a rich_text value rendered and as editable HTML; saving writes the text back into the field.
 */
public class ActivityProductImageViewText extends BaseActivity {

    private RichEditor mRichEditor;
    private EditText mEtHtml;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_product_image_view_text);
        // The section index, then the field index within that section; together they pick the
        // field that save overwrites.
        final int position0 = getIntent().getIntExtra("product_position0", 0);
        final int position = getIntent().getIntExtra("product_position", 0);
        mRichEditor = findViewById(R.id.rich_editor);
        mEtHtml = findViewById(R.id.et_html);
        mEtHtml.setText(getIntent().getStringExtra("imgtv"));
        preview();

        findViewById(R.id.btn_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preview();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes straight into the shared static entity, so the form sees the change once
                // it is back in front. Only element 0 of the field's value list is replaced, so
                // that element must already exist.
                NeedAddActivity.mEntity.getList().getSection().get(position0).get(position).getValue()
                        .set(0, mEtHtml.getText().toString());
                finish();
            }
        });
    }

    private void preview() {
        // A null base URL means relative links in the HTML are not resolved against any site.
        mRichEditor.loadDataWithBaseURL(null, mEtHtml.getText().toString(), "text/html", "utf-8", null);
    }
}

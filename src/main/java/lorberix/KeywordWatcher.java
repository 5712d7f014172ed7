package lorberix;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the search field's text to both search pages each time it changes.
 */
public class KeywordWatcher implements TextWatcher {
    public final SearchActivity activity;

    public KeywordWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchActivity.forwardKeyword(activity, s.toString());
    }
}

/*
 * List row for one result question. The number badge shows the question's list number, and the
 * subtitle shows its text with SVG markup replaced by placeholders. The badge colours show whether
 * the question was attempted and whether it was answered correctly.
 */
package com.gartemex.app.presentation.main.exam.result.questionadapter.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gartemex.app.R;
import com.gartemex.app.databinding.ResultQuestionNavigationBinding;
import com.gartemex.app.domain.model.exam.result.ResultQuestion;
import com.gartemex.app.shared.svg.SvgSpanFormatter;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import java.util.List;

public final class ResultQuestionItem extends ModelAbstractBindingItem<ResultQuestion, ResultQuestionNavigationBinding> {
    public ResultQuestionItem(ResultQuestion resultQuestion) {
        super(resultQuestion);
        // Using the question id as the identifier gives each row a stable identity in FastAdapter
        // across item lists built from the same questions.
        setIdentifier(resultQuestion.getId());
    }

    @Override
    public ResultQuestionNavigationBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        ResultQuestionNavigationBinding inflate = ResultQuestionNavigationBinding.inflate(inflater, viewGroup, false);
        return inflate;
    }

    @Override
    public void bindView(ResultQuestionNavigationBinding resultQuestionNavigationBinding, List<? extends Object> list) {
        int backgroundColor;
        Context context = resultQuestionNavigationBinding.getRoot().getContext();
        TextView textView = resultQuestionNavigationBinding.subtitleText;
        // A new formatter is created on every bind, from the row's own context.
        textView.setText(new SvgSpanFormatter(context).replaceSvgWithPlaceholder(getModel().getText()));
        resultQuestionNavigationBinding.titleText.setText(String.valueOf(getModel().getListNumber()));
        // Not attempted gives a gray02 badge with gray70 text; attempted gives white text on
        // darkGreen when correct, or on darkRed when not.
        if (!getModel().isAttempted()) {
            backgroundColor = R.color.gray02;
        } else {
            backgroundColor = getModel().isCorrect() ? R.color.darkGreen : !getModel().isCorrect() ? R.color.darkRed : R.color.yellow;
        }
        int textColor = getModel().isAttempted() ? R.color.white : R.color.gray70;
        resultQuestionNavigationBinding.titleText.setTextColor(ContextCompat.getColor(context, textColor));
        resultQuestionNavigationBinding.titleText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor)));
    }

    @Override
    public int getType() {
        // This resource id doubles as the view type, so all rows of this class share view holders.
        return R.id.itemResultQuestionNavigation;
    }
}

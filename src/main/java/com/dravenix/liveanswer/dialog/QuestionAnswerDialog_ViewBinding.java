/*
 * Butter Knife binding for QuestionAnswerDialog. The constructor looks up five views in the
 * inflated layout and assigns them to the dialog's fields, and unbind nulls the same five. The
 * landscape order view is not bound here; the dialog finds it itself.
 */
package com.dravenix.liveanswer.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.widget.CircleStep;

public class QuestionAnswerDialog_ViewBinding implements Unbinder {

  private QuestionAnswerDialog target;

  @UiThread
  public QuestionAnswerDialog_ViewBinding(QuestionAnswerDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, so a
    // layout change fails at bind time.
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.dialog_topic_is_right_iv, "field \'mRightIv\'",
        ImageView.class);
    target.mQuestionStemTv = Utils.findRequiredViewAsType(source, R.id.dialog_topic_question_stem_tv,
        "field \'mQuestionStemTv\'", TextView.class);
    target.mAnswerRv = Utils.findRequiredViewAsType(source, R.id.dialog_topic_answer_rv, "field \'mAnswerRv\'",
        RecyclerView.class);
    target.mCountDownCs = Utils.findRequiredViewAsType(source, R.id.dialog_topic_options_cs, "field \'mCountDownCs\'",
        CircleStep.class);
    target.mWitnessTv = Utils.findRequiredViewAsType(source, R.id.dialog_topic_witness_tv, "field \'mWitnessTv\'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAnswerDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightIv = null;
    target.mQuestionStemTv = null;
    target.mAnswerRv = null;
    target.mCountDownCs = null;
    target.mWitnessTv = null;
  }
}

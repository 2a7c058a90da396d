/*
 * Question dialog with two modes, picked by the answer_state argument set in the factories: 1 lets
 * the user answer under a countdown, and 2 shows the correct option and the user's outcome.
 * bindView reads the question bean, fills the stem and branches to initAnswering or initResult. In
 * answering mode, a tap sends the answer through AnswerSubmitter, or the end of the countdown does
 * if nothing was tapped. The reply comes back through onSubmitResult or onSubmitFailed and goes on
 * to the AnswerCallback. Each mode closes itself by timer or delayed post, and onDestroyView
 * cancels both before unbinding.
 */
package com.dravenix.liveanswer.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.liveanswer.R;
import com.dravenix.liveanswer.R2;
import com.dravenix.liveanswer.UserSession;
import com.dravenix.liveanswer.adapter.AnswerResultAdapter;
import com.dravenix.liveanswer.adapter.OptionsAdapter;
import com.dravenix.liveanswer.bean.LiveQuestionBean;
import com.dravenix.liveanswer.bean.OptionsBean;
import com.dravenix.liveanswer.bean.SubmitAnswerBean;
import com.dravenix.liveanswer.widget.CircleStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 描
 * 述：答题弹窗
 *
 */

public class QuestionAnswerDialog extends BaseMiddleDialog implements
    OnItemClickListener, SubmitContract.SubmitListener {

  private static final String TAG = "QuestionAnswerDialog";
  public static final String ARG_ANSWER_STATE = "answer_state";

  @BindView(R2.id.dialog_topic_is_right_iv)
  ImageView mRightIv;
  @BindView(R2.id.dialog_topic_question_stem_tv)
  TextView mQuestionStemTv;
  @BindView(R2.id.dialog_topic_answer_rv)
  RecyclerView mAnswerRv;
  @BindView(R2.id.dialog_topic_options_cs)
  CircleStep mCountDownCs;
  @BindView(R2.id.dialog_topic_witness_tv)
  TextView mWitnessTv;

  TextView orderLandscapeTv;

  Unbinder unbinder;

  private LiveQuestionBean liveQuestion;
  private OptionsAdapter optionsAdapter;
  /**
   * Data list given to both adapters; onItemClick marks the tapped entry through it by position.
   */
  private List<OptionsBean> options = new ArrayList<>();
  private int showTime = 10;
  private boolean canAnswer;
  private String selectedOption;
  private boolean canSelect = true;
  private android.os.Handler handler = new android.os.Handler();
  /**
   * Stays true until an answer is sent by a tap or by the countdown's end, so at most one
   * submission leaves this dialog.
   */
  private boolean submitPending = true;
  private CountDownTimer countDownTimer;
  private Bundle arguments;

  private AnswerSubmitter submitter;
  private AnswerCallback callback;


  private void initAnswering() {
    submitter = new AnswerSubmitter(this);

    optionsAdapter = new OptionsAdapter(options);
    mAnswerRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAnswerRv.setAdapter(optionsAdapter);

    // An absent flag means watch only; the key matches newAnsweringInstance.
    canAnswer = arguments.getBoolean("mCurrentCanAnswer", false);

    optionsAdapter.addData((Collection) liveQuestion.answers);
    optionsAdapter.setOnItemClickListener(this);

    showTime = (int) liveQuestion.showTime;
    if (callback != null)
      callback.onQuestionShown(liveQuestion);

    // 不能作答时 展示见证者
    if (!canAnswer) {
      // No timer and no submission here; the dialog just closes after showTime seconds, e.g. 10
      // becomes 10000 ms.
      mCountDownCs.setVisibility(View.GONE);
      mRightIv.setVisibility(View.GONE);

      mWitnessTv.setVisibility(View.VISIBLE);
      handler.postDelayed(this::dismissAllowingStateLoss, showTime * 1000);
      return;
    }

    // 可作答时 开始倒计时
    mCountDownCs.setMax(showTime);
    mCountDownCs.addAnimator();
    // Ticks once a second, and progressTime is the elapsed whole seconds: showTime 10 with 7400 ms
    // left gives time 7 and progress 3. A progress of 0 is not drawn.
    countDownTimer = new CountDownTimer(showTime * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        long time = millisUntilFinished / 1000;
        int progressTime = showTime - (int) time;
        if (progressTime != 0)
          mCountDownCs.setPrgressText(progressTime);
      }

      @Override
      public void onFinish() {
        // Without a tap, an empty option is submitted so the question still gets an answer; the
        // dialog closes either way.
        if (submitPending) {
          submitter.submitAnswer(liveQuestion.liveId, liveQuestion.questionId, "",
                  liveQuestion.order);
          submitPending = false;
        }
        dismissAllowingStateLoss();
      }
    }.start();
  }

  private void initResult() {
    // The first option marked right receives answerInfo's resurrection text and flag, so that row
    // carries them into the result list.
    for (OptionsBean optionsBean : liveQuestion.answerInfo.answers) {
      if (optionsBean.right) {
        optionsBean.resurrectionDesc = liveQuestion.answerInfo.resurrectionDesc;
        optionsBean.resurrection = liveQuestion.answerInfo.resurrection;
        break;
      }
    }
    AnswerResultAdapter resultAdapter = new AnswerResultAdapter(options);
    mAnswerRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAnswerRv.setAdapter(resultAdapter);

    // 用户没作答
    if (liveQuestion.submitAnswer == null) {
      resultAdapter.addData((Collection) liveQuestion.answerInfo.answers);

      mCountDownCs.setVisibility(View.GONE);
      mRightIv.setVisibility(View.GONE);

      mWitnessTv.setVisibility(View.VISIBLE);
      handler.postDelayed(this::dismissAllowingStateLoss, 8 * 1000);
      return;
    }

    mCountDownCs.setVisibility(View.GONE);
    mRightIv.setVisibility(View.VISIBLE);

    mWitnessTv.setVisibility(View.GONE);

    String selectedOption = liveQuestion.submitAnswer.optionSelf;
    // The loop stops at the first option that decides the outcome. Example: A is wrong, B right, C
    // wrong, and the user chose C. A sets the wrong icon and continues; B is right but is not C,
    // so it continues; C matches, so resurrection is reported, C is marked selected and the list
    // is filled. Had the user chosen B, B's branch would replace the wrong icon with the right
    // one.
    for (OptionsBean bean : liveQuestion.answerInfo.answers) {
      // 正确选项：仅当用户选中时判为答对，否则继续查找
      if (bean.right) {
        if (TextUtils.equals(bean.option, selectedOption)) {
          mRightIv.setImageResource(R.drawable.la_icon_answer_right);
          resultAdapter.addData((Collection) liveQuestion.answerInfo.answers);
        } else {
          continue;
        }
      } else {
        mRightIv.setImageResource(R.drawable.la_icon_answer_wrong);

        // An empty selection can match no option, so it is settled at the first wrong option met.
        if (TextUtils.isEmpty(selectedOption)) {
          reportResurrection();
          resultAdapter.addData((Collection) liveQuestion.answerInfo.answers);
        } else {
          if (TextUtils.equals(bean.option, selectedOption)) {
            reportResurrection();
            bean.selected = true;
            resultAdapter.addData((Collection) liveQuestion.answerInfo.answers);
          } else {
            continue;
          }
        }
      }
      break;
    }

    handler.postDelayed(this::dismissAllowingStateLoss, 8 * 1000);
  }

  /**
   * Tells the callback whether the submitted answer had a resurrection, keyed by question id; in
   * this class it runs only on the wrong-answer paths of initResult.
   */
  public void reportResurrection() {
    if (liveQuestion.submitAnswer.haveResurrection) {
      if (callback != null)
        callback.onResurrectionChanged(liveQuestion.questionId, true);
    } else {
      if (callback != null)
        callback.onResurrectionChanged(liveQuestion.questionId, false);
    }
  }

  @Override
  public void bindView(View v) {
    unbinder = ButterKnife.bind(this, v);

    // Both factories set these arguments; a state other than 1 or 2 fills the stem and leaves the
    // rest of the layout as inflated.
    arguments = getArguments();
    int answerState = arguments.getInt(ARG_ANSWER_STATE);
    liveQuestion = arguments.getParcelable("lqbean");

    // Landscape puts the order in a separate, unbound view found by hand and the content alone in
    // the stem; portrait joins both in one string.
    if (UserSession.getInstance().landscape) {
      orderLandscapeTv = v.findViewById(R.id.dialog_topic_question_order_landscape_tv);
      orderLandscapeTv.setVisibility(View.VISIBLE);
      orderLandscapeTv.setText(getString(R.string.la_live_qa_content_land, liveQuestion.order));
      mQuestionStemTv.setText(liveQuestion.questionContent);
    } else {
      mQuestionStemTv.setText(getString(R.string.la_live_qa_content, liveQuestion.order,
              liveQuestion.questionContent));
    }

    switch (answerState) {
      case 1:
        initAnswering();
        break;
      case 2:
        initResult();
        break;
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.la_dialog_topic_choice;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Stops the countdown's onFinish and any pending delayed dismiss from running on views that
    // are unbound below.
    if (countDownTimer != null)
      countDownTimer.cancel();
    handler.removeCallbacksAndMessages(null);

    unbinder.unbind();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Watchers get a toast and nothing is sent; after the first accepted tap canSelect is false
    // and later taps do nothing.
    if (!canAnswer) {
      MToastUtils.showShortToast(getString(R.string.la_live_qa_out));
      return;
    }
    if (!canSelect) {
      return;
    }
    // Cleared first so the countdown's onFinish won't send a second, empty answer.
    submitPending = false;
    options.get(position).selected = true;

    // Positions 0 to 3 map to A to D, e.g. position 2 sends "C"; any later position sends null.
    switch (position) {
      case 0:
        selectedOption = "A";
        break;
      case 1:
        selectedOption = "B";
        break;
      case 2:
        selectedOption = "C";
        break;
      case 3:
        selectedOption = "D";
        break;
      default:
        selectedOption = null;
        break;
    }

    submitter.submitAnswer(liveQuestion.liveId, liveQuestion.questionId,
        selectedOption, liveQuestion.order);

    optionsAdapter.notifyDataSetChanged();
    canSelect = false;
  }

  @Override
  public boolean shouldCancelOnTouchOutside() {
    return false;
  }

  @Override
  public void onSubmitResult(SubmitAnswerBean result) {
    // A null result goes on as null. Otherwise the bean is stamped with the tapped letter, the
    // question id and the order. After a countdown submission no letter was tapped, so optionSelf
    // is null. Without a callback the result is dropped.
    if (result == null) {
      if (callback != null)
        callback.onAnswerSubmitted(null);
      return;
    }
    if (callback != null) {
      result.optionSelf = selectedOption;
      result.questionId = liveQuestion.questionId;
      result.order = liveQuestion.order;
      callback.onAnswerSubmitted(result);
    }
  }

  @Override
  public void onSubmitFailed(String msg, int code) {
    MToastUtils.showShortToast(msg);
    if (callback != null)
      callback.onAnswerSubmitted(null);
  }

  /**
   * State 1 with the question and canAnswer; these keys are the ones bindView and initAnswering
   * read.
   */
  public static QuestionAnswerDialog newAnsweringInstance(LiveQuestionBean liveQuestionBean,
          boolean canAnswer, FragmentManager fragmentManager) {
    QuestionAnswerDialog answerDialog = new QuestionAnswerDialog();
    Bundle bundle = new Bundle();
    bundle.putInt(ARG_ANSWER_STATE, 1);
    bundle.putParcelable("lqbean", liveQuestionBean);
    bundle.putBoolean("mCurrentCanAnswer", canAnswer);
    answerDialog.setArguments(bundle);
    answerDialog.showAllowingStateLoss(fragmentManager);
    return answerDialog;
  }

  public static QuestionAnswerDialog newResultInstance(LiveQuestionBean liveQuestionBean,
      FragmentManager fragmentManager) {
    QuestionAnswerDialog answerDialog = new QuestionAnswerDialog();
    Bundle bundle = new Bundle();
    bundle.putInt(ARG_ANSWER_STATE, 2);
    bundle.putParcelable("lqbean", liveQuestionBean);
    answerDialog.setArguments(bundle);
    answerDialog.showAllowingStateLoss(fragmentManager);
    return answerDialog;
  }

  public void setCallback(AnswerCallback callback) {
    this.callback = callback;
  }

  /**
   * Events from the dialog: the question when answering starts, whether a resurrection applied to
   * a wrong result, and each submission's outcome, which is null on failure.
   */
  public interface AnswerCallback {

    void onQuestionShown(LiveQuestionBean liveQuestion);

    void onResurrectionChanged(long questionId, boolean used);

    void onAnswerSubmitted(SubmitAnswerBean answer);
  }
}

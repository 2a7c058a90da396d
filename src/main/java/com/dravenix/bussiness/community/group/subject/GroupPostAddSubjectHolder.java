/*
 * Holder for the subject picker. It sets up the search box with a 15-character limit and a list
 * that shows one shared displayList, filled either with the cached recommendations or with a
 * search result. A search leaves through SearchListener and its answer comes back through
 * showSearchResult, while recommendations arrive through showRecommendSubjects. Tapping a row
 * stores that subject in ArticleFavoriteCache and finishes, and the clear button puts the
 * recommendations back.
 */
package com.dravenix.bussiness.community.group.subject;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.group.bean.GroupRecommendSubjectBean;
import com.dravenix.bussiness.community.group.bean.GroupSubjectBean;
import com.dravenix.bussiness.community.group.bean.GroupSubjectSearchBean;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.util.CountFormatter;

import java.util.ArrayList;
import java.util.List;

class GroupPostAddSubjectHolder extends g<Void> {

    @BindView(R.id.rv) RecyclerView mRecyclerView;
    @BindView(R.id.search_et) EditText mInputEt;
    @BindView(R.id.clear_input_btn) View mClearBtn;

    private SubjectAdapter adapter;
    private LinearLayoutManager layoutManager;

    private InputMethodManager inputMethodManager;

    private List<GroupSubjectBean> recommendList; // 缓存推荐列表数据
    private List<GroupSubjectBean> displayList = new ArrayList<>(); // 用于显示在列表的数据

    /**
     * Kept so that a search with no full match can offer to create a subject with this title.
     */
    private String keyword; // 搜索关键字

    private SearchListener listener;

    interface SearchListener{
        void onSearch(String keyword);
    }

    GroupPostAddSubjectHolder(Context context, SearchListener listener) {
        super(context);
        this.listener = listener;
        // Fetched once here and used to hide the keyboard whenever the list starts being dragged.
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void o() {
        super.o();
        k(R.layout.activity_group_add_subject);
        // ButterKnife fills the @BindView fields and click handlers against d_3; those fields are
        // null until this runs, so all setup below must follow it.
        ButterKnife.bind(this, d_3);
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box holds text.
                if(s.length() > 0){
                    mClearBtn.setVisibility(View.VISIBLE);
                }else{
                    mClearBtn.setVisibility(View.GONE);
                }
            }
        });
        mInputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; any other action returns false and
                // gets default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    submitSearch();
                    return true;
                }
                return false;
            }
        });

        // The stock length filter does the cutting, and the wrapper only adds a toast whenever
        // that filter returns non-null, which happens when the input would exceed 15 characters.
        // With 14 characters typed, pasting 3 more keeps 1 of them and shows the toast.
        final InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(15);
        InputFilter inputFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence result = lengthFilter.filter(source, start, end, dest, dstart, dend);
                if(result != null){
                    MToastUtils.showShortToast("主题字数过长，请输入15以内");
                }
                return result;
            }
        };
        mInputEt.setFilters(new InputFilter[]{inputFilter});

        layoutManager = new LinearLayoutManager(a);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SubjectAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    // 列表滚动，收起输入法
                    inputMethodManager.hideSoftInputFromWindow(mInputEt.getWindowToken(), 0);
                }
            }
        });
    }

    @OnClick(R.id.back_iv)
    void onBackClick(){
        finish();
    }

    @OnClick(R.id.clear_input_btn)
    void onClearClick(){
        // Setting empty text also fires afterTextChanged, which hides this button.
        mInputEt.setText("");
        displayList.clear(); // 清空搜索结果
        // 重新显示推荐列表
        if(recommendList != null){
            displayList.addAll(recommendList);
        }
        adapter.notifyDataSetChanged();
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    private void submitSearch(){
        // Leading and trailing spaces are dropped, so input made only of spaces counts as empty
        // and is rejected with a toast.
        String keyword = mInputEt.getText().toString().trim();
        if(TextUtils.isEmpty(keyword)){
            MToastUtils.showShortToast("输入为空");
            return;
        }
        // Saved before the request so showSearchResult can title the create row with it.
        this.keyword = keyword;
        listener.onSearch(keyword);
    }

    void showRecommendSubjects(GroupRecommendSubjectBean bean){
        // With no recommendations nothing changes; otherwise the first item gets the recommend
        // label and the last loses its divider, both flags set on the received objects themselves.
        if(bean == null || bean.isEmpty()){
            return;
        }
        recommendList = bean.list;
        recommendList.get(0).showRecommend = true;
        recommendList.get(bean.list.size() - 1).showBottomDivider = false;
        displayList.addAll(recommendList);
        adapter.notifyDataSetChanged();
    }

    void showSearchResult(GroupSubjectSearchBean bean){
        // A search result replaces whatever was shown, while recommendList itself stays intact for
        // the clear button.
        displayList.clear();
        GroupSubjectBean fullMatch;
        // Row 0 is always the full match: the server's first exact hit or, when there is none, a
        // new subject titled with the saved keyword and flagged to show the create button.
        if(bean.hasFullMatch()){
            fullMatch = bean.fullMatch.get(0);
            fullMatch.showBottomDivider = false;
        }else{
            fullMatch = new GroupSubjectBean();
            fullMatch.setSubjectTitle(keyword);
            fullMatch.showCreateButton = true;
            fullMatch.showBottomDivider = false;
        }
        displayList.add(fullMatch);
        // Related subjects follow row 0, flagged like recommendations: a full match plus 3 related
        // gives 4 rows, the label on row 1 and no divider on rows 0 and 3.
        if(bean.hasRecommend()){
            List<GroupSubjectBean> list = bean.list;
            list.get(0).showRecommend = true;
            list.get(list.size() - 1).showBottomDivider = false;
            displayList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void onCreate() { }

    class SubjectAdapter extends RecyclerView.Adapter<SubjectHolder>{

        @NonNull
        @Override
        public SubjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = y().inflate(R.layout.item_group_subject_layout, parent, false);
            return new SubjectHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SubjectHolder holder, int position) {
            // Every view is set both ways from the item's flags, so a recycled row never keeps an
            // earlier item's state.
            GroupSubjectBean item = displayList.get(position);
            if(item.showRecommend){
                holder.mRecommendTv.setVisibility(View.VISIBLE);
            }else{
                holder.mRecommendTv.setVisibility(View.GONE);
            }

            if(item.showCreateButton){
                holder.mCreateBtn.setVisibility(View.VISIBLE);
                holder.mSubjectInfoTv.setText(R.string.group_subject_new);
            }else{
                holder.mCreateBtn.setVisibility(View.GONE);
                holder.mSubjectInfoTv.setText(a(R.string.group_subject_info_txt, CountFormatter.format(item.getDiscussCount())));
            }
            if(item.showBottomDivider){
                holder.mBottomDeivier.setVisibility(View.VISIBLE);
            }else{
                holder.mBottomDeivier.setVisibility(View.GONE);
            }

            holder.mSubjectTitleTv.setText(a(R.string.group_subject_title_txt, item.getSubjectName()));
        }

        @Override
        public int getItemCount() {
            return displayList.size();
        }
    }

    class SubjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.recommend_tv) View mRecommendTv;
        @BindView(R.id.subject_title_tv) TextView mSubjectTitleTv;
        @BindView(R.id.subject_info_tv) TextView mSubjectInfoTv;
        @BindView(R.id.create_subject_tv) View mCreateBtn;
        @BindView(R.id.bottom_divider_v) View mBottomDeivier;

        SubjectHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives a negative value when the row is no longer bound to the
            // adapter, and such a tap is ignored.
            int position = getAdapterPosition();
            if(position < 0){
                return;
            }
            selectSubject(position);
        }
    }

    private void selectSubject(int position){
        // The chosen item may be the create placeholder built from the keyword, which carries only
        // a title and the create flag.
        GroupSubjectBean item = displayList.get(position);
        ArticleFavoriteCache.getInstance().putSubject(item);
        finish();
    }
}

/*
 * Builds the work section of the authentication form: a name field and a horizontal row of roles,
 * of which at most one is selected. The roles live in one list that the inline adapter draws, and
 * the selection is stored on the beans themselves. select rewrites the selection for every bean
 * before redrawing the row. Editing the name or picking a role calls the refresh listener, while
 * setData only replaces and redraws the list.
 */
package com.kotlin.android.mine.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.AuthMovieTypeBean
import com.kotlin.android.mine.binder.AuthMovieTypeBinder
import com.kotlin.android.mine.databinding.ItemAuthenMovieTypeBinding
import com.kotlin.android.mine.databinding.ViewAuthenMovierProductionBinding

/**
 * 片方认证的作品区：作品名称与角色选择（id 0 为“角色”占位，不可选）
 */
class AuthenProductionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAuthenMovierProductionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * addAll keeps the caller's bean objects, so selecting a role also changes isSelected on the
     * list passed to setData.
     */
    private val roles = ArrayList<AuthMovieTypeBean>()
    private var refreshListener: (() -> Unit)? = null

    init {
        binding.myProductionET.doAfterTextChanged { refreshListener?.invoke() }
        binding.productionRuleRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.productionRuleRv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = roles.size
            // The row's binding is created here and found again in onBindViewHolder through
            // DataBindingUtil.getBinding.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    ItemAuthenMovieTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                ) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val role = roles[position]
                // 行在 onCreateViewHolder 里已绑定：取它的 binding，按 AuthMovieTypeBinder 上色
                val row = DataBindingUtil.getBinding<ItemAuthenMovieTypeBinding>(holder.itemView)!!
                AuthMovieTypeBinder(role).bind(row, position)
                row.movieTypeTv.apply {
                    text = role.name
                    isSelected = role.isSelected
                    isEnabled = role.canClick
                    // Each bind sets a new listener for this row's current bean, so a recycled row
                    // selects the role it now shows.
                    setOnClickListener { select(role) }
                }
            }
        }
    }

    private fun select(role: AuthMovieTypeBean) {
        if (!role.canClick) return
        // Single choice: with A selected among A, B and C, clicking C leaves only C selected.
        roles.forEach { it.isSelected = it == role }
        binding.productionRuleRv.adapter?.notifyDataSetChanged()
        // Runs after the flags change, so the listener already sees the new selection.
        refreshListener?.invoke()
    }

    fun setData(list: List<AuthMovieTypeBean>) {
        roles.clear()
        roles.addAll(list)
        binding.productionRuleRv.adapter?.notifyDataSetChanged()
    }

    fun setRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }

    /**
     * Returns 0 when nothing is selected, the same id as the placeholder.
     */
    fun getSelectTagId(): Long = roles.firstOrNull { it.isSelected }?.id ?: 0L

    fun getSelectRoleName(): String = roles.firstOrNull { it.isSelected }?.name.orEmpty()

    fun getProductionName(): String = binding.myProductionET.text?.toString().orEmpty()

    fun productionError() = binding.productionDownLine.setBackgroundResource(R.color.color_ff5a36)
}

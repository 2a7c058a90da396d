/*
 * Feeds the member avatar row of the family detail header from a fixed list. Each row binds one
 * FamilyDetailMember as the item variable.
 */
package com.kotlin.android.community.family.component.ui.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.community.family.component.databinding.ItemFamilyDetailMemberBinding
import com.kotlin.android.community.family.component.ui.details.bean.FamilyDetailMember

/**
 * 家族详情头部的成员头像列表
 */
class FamilyDetailMemberAdapter : RecyclerView.Adapter<FamilyDetailMemberAdapter.Holder>() {

    /**
     * Starts empty, so the list shows nothing until withData is called.
     */
    private var members: List<FamilyDetailMember> = emptyList()

    class Holder(val binding: ItemFamilyDetailMemberBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Swaps the list without notifying the RecyclerView. It returns this adapter so it can be
     * chained when the adapter is created.
     */
    fun withData(list: List<FamilyDetailMember>): FamilyDetailMemberAdapter = apply { members = list }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemFamilyDetailMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.item = members[position]
        // Applies the member immediately, so a recycled avatar never shows the previous member.
        holder.binding.executePendingBindings()
    }
}

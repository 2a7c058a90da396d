/*
 * Supplies an expandable list of movie cast members grouped by role type, and implements the extra
 * hooks that MovieStarsListView calls through its ExpandableAdapter interface. Each group is one
 * MovieStarsType and its children are that type's persons. Most position lookups go through
 * getOrNull, so an unknown group yields null data or zero children. getGroupView inflates or
 * reuses a header view and hands binding to bindGroupHeader, the same interface method the list
 * view can call directly. getChildView reuses or inflates an actor row and fills it from the
 * Person at that position.
 */
package com.dravenix.bussiness.ticket.movie.details.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setInvisible
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.mtime.ktx.formatText
import com.dravenix.R
import com.dravenix.bussiness.ticket.movie.bean.MovieStarsType
import com.dravenix.bussiness.ticket.movie.bean.Person
import com.dravenix.bussiness.ticket.movie.widget.MovieStarsListView

class MovieStarsAdapter(val types: List<MovieStarsType>) : BaseExpandableListAdapter(), MovieStarsListView.ExpandableAdapter {

    @SuppressLint("SetTextI18n")
    override fun bindGroupHeader(view: View?, groupPosition: Int, childIndex: Int, flatIndex: Int, isExpanded: Boolean) {
        view?.apply {
            val type = types.getOrNull(groupPosition)

            // Builds the header title from the type's two names and its person count, e.g.
            // "Director Directors（3）" with full-width parentheses; a missing type sets null text.
            val s: String? = type?.let { "${it.typeName} ${it.typeNameEn}（${it.persons.size}）" }
            findViewById<TextView>(R.id.groupto)?.text = s

            findViewById<ImageView>(R.id.groupArrowIv)?.apply {
                setVisible()
                // The arrow follows the isExpanded flag passed in: up when expanded, down when
                // collapsed.
                setImageResource(if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
            }
        }
    }

    // Pinned-header state for the given group and child position
    override fun getChildType(listView: MovieStarsListView, groupPosition: Int, childPosition: Int): Int {
        // Checks run in order: no group gives 0, the last child gives 2, any other child or an
        // expanded header gives 1, and a collapsed header gives 0. For a group of 4 persons, child
        // 3 gives 2. For an empty group the count minus one is -1, so a header lookup with
        // childPosition -1 also gives 2.
        return when {
            groupPosition == -1 -> 0
            childPosition == getChildrenCount(groupPosition) - 1 -> 2
            childPosition != -1 || listView.isGroupExpanded(groupPosition) -> 1
            else -> 0
        }
    }

    /**
     * Expansion needs no adapter-side work here.
     */
    override fun onGroupExpanded(groupPosition: Int, flat: Int) {

    }

    /**
     * All headers share one layout, so there is a single group view type.
     */
    override fun getGroupType(groupPosition: Int): Int {
        return 0
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        val type = types.getOrNull(groupPosition)
        return type?.persons?.getOrNull(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids are just the child's index inside its group.
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A recycled row is rebound in place; inflation happens only when there is nothing to
        // reuse.
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_movie_actor, parent, false)
        }
        val personBean = getChild(groupPosition, childPosition) as? Person
        if (personBean != null) {
            view!!.findViewById<ImageView>(R.id.item_movie_actor_head_iv).apply {
                // The headshot size is converted from dp with the system display metrics: 65×97 dp
                // with 4 dp corners, which is 130×194 px on a density of 2.0.
                loadImage(
                    personBean.image,
                    width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65f, Resources.getSystem().displayMetrics).toInt(),
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 97f, Resources.getSystem().displayMetrics).toInt(),
                    roundedRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
                )
            }

            val nameTv = view.findViewById<TextView>(R.id.item_movie_actor_name_tv)
            val nameEnTv = view.findViewById<TextView>(R.id.item_movie_actor_name_en_tv)
            // With no primary name, the English name moves into the main slot and the second line
            // is hidden; otherwise both lines show.
            if (TextUtils.isEmpty(personBean.name)) {
                nameTv.text = personBean.nameEn
                nameEnTv.setGone()
            } else {
                nameTv.text = personBean.name
                nameEnTv.text = personBean.nameEn
                nameEnTv.setVisible()
            }

            val personateTv = view.findViewById<TextView>(R.id.item_movie_actor_personate_tv)
            if (TextUtils.isEmpty(personBean.personate)) {
                personateTv.setGone()
            } else {
                personateTv.setVisible()
                // The role name is inserted into a string resource template.
                personateTv.text = formatText(R.string.actor_detail_hot_playing_act, personBean.personate)
            }

            val personateIv = view.findViewById<ImageView>(R.id.item_movie_actor_personate_iv).apply {
                // The role image is hidden when roleCover is empty, but the load below still runs
                // as a 50 dp circle-cropped image.
                setVisibleOrGone(!personBean.roleCover.isEmpty())
            }

            personateIv.loadImage(
                personBean.roleCover,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, Resources.getSystem().displayMetrics).toInt(),
                circleCrop = true,
            )

            var lineView = view.findViewById<View>(R.id.item_movie_actor_line_view)
            if (isLastChild) {
                // Invisible rather than gone, so the last row keeps its height while dropping the
                // divider.
                lineView.setInvisible()
            } else {
                lineView.setVisible()
            }
        }
        return view!!
    }


    override fun getChildrenCount(groupPosition: Int): Int {
        val type = types.getOrNull(groupPosition)
        // An unknown group reports zero children instead of throwing.
        return type?.persons?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any? {
        return types[groupPosition]
    }

    override fun getGroupCount(): Int {
        return types.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.moviestars_group_header, parent, false)
        }
        // Passes fixed child and flat indices, which bindGroupHeader does not read.
        bindGroupHeader(view, groupPosition, 0, 1, isExpanded)
        return view!!
    }

    override fun hasStableIds(): Boolean {
        // Stable ids rely on the position-based ids returned by getGroupId and getChildId.
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}

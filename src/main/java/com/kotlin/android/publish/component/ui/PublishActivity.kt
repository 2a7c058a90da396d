/*
 * Hosts the publishing screen: it reads publishing parameters from the launching Intent into
 * fields, finds the PublishFragment in the root view and copies those fields into it. Results from
 * other screens are routed by result code. A movie pick adds a movie card, and a person pick shows
 * the person's name in a custom toast. Another code re-reads the parameters and pushes them again,
 * and any other result goes to the photo album fragment.
 */
package com.kotlin.android.publish.component.ui

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.app.data.entity.search.Person
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.component.findPhotoAlbumFragment
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.mtime.ktx.R
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.publish.component.getFragment
import com.kotlin.android.publish.component.databinding.ActPublishBinding
import com.kotlin.android.publish.component.widget.PublishStyle

@Route(
        path = "/publish/PublishActivity",
)
class PublishActivity : BaseVMActivity<PublishViewModel, ActPublishBinding>() {

    /**
     * Null until initListener looks it up; every method that forwards to it checks for null first,
     * so calls made before that are silently dropped.
     */
    private var fragment: PublishFragment? = null

    // 从 Intent 取出的状态
    private var publishStyle: PublishStyle = PublishStyle.JOURNAL
    private var movieId: Long = 0L
    private var movieName: String = ""
    private var familyId: Long = 0L
    private var familyName: String = ""
    /**
     * Written by handleIntent, where PublishStyle.fromType derives publishStyle from it, so the
     * two are kept in step there.
     */
    private var publishType: Long = 1L

    /**
     * 把当前 Activity 维护的状态推给 Fragment
     */
    private fun PublishActivity.pushStateToFragment() {
        // Copies all six fields at once; on the fragment side the movie name goes into filmTitle.
        fragment?.apply {
            publishStyle = this@pushStateToFragment.publishStyle
            movieId = this@pushStateToFragment.movieId
            filmTitle = this@pushStateToFragment.movieName
            familyId = this@pushStateToFragment.familyId
            familyName = this@pushStateToFragment.familyName
            publishType = this@pushStateToFragment.publishType
        }
    }

    private fun handleMovieResult(data: Intent?) {
        // A missing extra, or one of another type, becomes null through as?, and then no card is
        // added.
        val movie: Movie? = data?.getSerializableExtra("data_movie") as? Movie
        fragment?.let { frag -> movie?.let { frag.addMovieCard(it) } }
    }

    private fun handlePersonResult(data: Intent?) {
        val person: Person? = data?.getSerializableExtra("data_person") as? Person
        // Nothing is shown when the fragment is absent or the name is null or empty.
        fragment?.let { frag ->
            val name = person?.name
            if (!name.isNullOrEmpty()) {
                // Skipped when the fragment is not attached to a context.
                frag.context?.let { context ->
                    Toast(context.applicationContext).apply {
                        val textView = LayoutInflater.from(context.applicationContext)
                                .inflate(R.layout.view_toast, null) as TextView
                        // Gives the toast view a rounded black background with radius 6, in
                        // whatever unit ViewBackgroundBuilder uses.
                        ViewBackgroundBuilder.setRoundedBackgroundRes(textView, R.color.color_000000, 6)
                        textView.text = name
                        view = textView
                        duration = Toast.LENGTH_SHORT
                    }.show()
                }
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // With a null Intent every field keeps its current value.
        intent ?: return
        // Missing extras fall back to 0 for the type and ids and to an empty string for the names.
        publishType = intent.getLongExtra("publish_key_type", 0)
        publishStyle = PublishStyle.fromType(publishType)
        movieId = intent.getLongExtra("publish_key_movie_id", 0)
        movieName = intent.getStringExtra("publish_key_movie_name") ?: ""
        familyId = intent.getLongExtra("publish_key_family_id", 0)
        familyName = intent.getStringExtra("publish_key_family_name") ?: ""
    }

    override fun initView() {
        // no-op
    }

    override fun initListener() {
        ImmersiveHelper.immersive(this)
            .statusBarColor(getColor(com.kotlin.android.publish.component.R.color.color_ffffff))
            .statusBarDarkFont(true)

        // Looked up by the rootView container id; pushing right after means the fragment receives
        // the state already read in handleIntent.
        fragment = getFragment(com.kotlin.android.publish.component.R.id.rootView)
        pushStateToFragment()
    }

    private fun doNothing() {
    }

    override fun initData() {
        // no-op
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only re-sends the fields already held; this method does not itself read the new Intent.
        pushStateToFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The handler is chosen by resultCode, not requestCode.
        if (resultCode == 10067) {
            handleMovieResult(data)
        } else if (resultCode == 10068) {
            handlePersonResult(data)
        } else if (resultCode == 10066) {
            // The result Intent is parsed with the same extra keys as the launching one, so every
            // field is overwritten, with 0 or empty defaults for keys it lacks.
            handleIntent(data)
            pushStateToFragment()
        } else {
            // Any other result code is forwarded to the photo album fragment when one is found.
            findPhotoAlbumFragment()?.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun showIdTitleToast(id: Long, title: String) {
        // For example, id 5 and title "A" give "id=5  title=A", with two spaces between the parts.
        val text = "id=$id  title=$title"
        if (text.isEmpty()) return
        Toast(applicationContext).apply {
            val textView = LayoutInflater.from(applicationContext).inflate(R.layout.view_toast, null) as TextView
            ViewBackgroundBuilder.setRoundedBackgroundRes(textView, R.color.color_000000, 6)
            textView.text = text
            view = textView
            duration = Toast.LENGTH_SHORT
        }.show()
    }

    override fun initVM(): PublishViewModel {
        // The viewModels delegate ties the instance to this activity's lifetime.
        val viewModel by viewModels<PublishViewModel>()
        return viewModel
    }
}

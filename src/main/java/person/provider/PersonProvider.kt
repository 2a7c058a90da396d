/*
 * Router-registered person provider that packs a person's id, name and movie count into a Bundle
 * and navigates to the person filmography screen with it.
 */
package person.provider

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.person.IPersonProvider
import com.kotlin.android.router.RouterManager

@Route(path = "/person/provider")
class PersonProvider : IPersonProvider {

    override fun updatePerson(personId: String, personName: String, movieCount: Int) {
        // The keys are plain string literals, so the receiving screen has to read exactly these
        // names to get the values.
        val bundle = Bundle().apply {
            putString("key_person_id", personId)
            putString("key_person_name", personName)
            putInt("key_person_movie_count", movieCount)
        }
        RouterManager.instance.navigate("/person/PersonFilmographyActivity", bundle)
    }
}

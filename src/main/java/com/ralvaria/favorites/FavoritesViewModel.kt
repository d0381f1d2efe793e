/*
 * Holds the favorites live query, created once per view model so it survives fragment recreation
 * on configuration change.
 */
package com.ralvaria.favorites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralvaria.model.Presentation
import com.ralvaria.model.RealmLiveData
import com.ralvaria.model.getFavoritesLiveData

class FavoritesViewModel(application: Application) : AndroidViewModel(application) {
    val favorites: RealmLiveData<Presentation> = getFavoritesLiveData()
}

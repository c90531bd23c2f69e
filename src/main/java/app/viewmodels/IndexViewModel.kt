/*
 * Holds an IndexRepository for the screens that use this view model and adds no logic of its own.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.IndexRepository

class IndexViewModel(
    val repository: IndexRepository
) : ViewModel()

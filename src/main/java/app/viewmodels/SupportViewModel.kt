/*
 * Holds a SupportRepository for its screens and adds no logic.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repository.SupportRepository

class SupportViewModel(
    val repository: SupportRepository
) : ViewModel()

package unnamed

import androidx.lifecycle.ViewModel

/** The view models' base class: androidx.lifecycle.ViewModel, under the name they extend. */
abstract class BaseViewModel : ViewModel()

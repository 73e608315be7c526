package unnamed

import com.obvanex.premium.presentation.PremiumViewModel
import kotlinx.coroutines.CoroutineScope

/** Hands one event to the premium view model's analytics. */
class EmitEventJob(private val viewModel: PremiumViewModel, private val event: Event) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analytics.track(event)
    }
}

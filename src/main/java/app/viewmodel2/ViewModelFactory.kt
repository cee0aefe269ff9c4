/*
 * Builds view models from Providers keyed by class. It looks for an exact key first, then takes
 * the first key, in map iteration order, that is assignable to the requested class. An unmatched
 * class throws IllegalArgumentException, and provider failures are rethrown wrapped in
 * RuntimeException.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

class ViewModelFactory(  val creators:MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>  ): ViewModelProvider.Factory {


	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		var creator:Provider<ViewModel>? = creators[modelClass]
		if(creator == null){
			for((key,value) in creators.entries){
				if(modelClass.isAssignableFrom(key)){
					creator = value
					break
				}

			}

		}
		if(creator == null){
			throw IllegalArgumentException("unknown model class " + modelClass )
		}
		try{
			return creator.get() as T
		}catch (exception:Exception){
			throw RuntimeException(exception)
		}
	}
}

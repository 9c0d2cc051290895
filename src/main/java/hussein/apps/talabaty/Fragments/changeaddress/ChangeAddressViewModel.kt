/*
 * Loads the list of areas, submits an address change through the change-address repository, and
 * reads or writes area and compound names kept in preferences. Both requests run on Dispatchers.IO
 * and report through their own SingleLiveEvent, posting LOADING first and then success,
 * NETWORK_ERROR or ERROR. The selected area and compound are plain in-memory fields that the
 * screen sets and reads back, and nothing here persists them. The name getters pick the _en_ or
 * _ar_ preference key according to the stored language.
 */
package hussein.apps.talabaty.Fragments.changeaddress

import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.changeaddress.AreaResponse
import com.galdalor.core.data.model.changeaddress.CompoundResponse
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeAddressViewModel @Inject constructor(
    private val changeAddressRepo: ChangeAddressReposImp,
    private val preferences: PreferencesUtils
) : BaseViewModel() {

    /**
     * Emissions for the area list go here, separate from the address-change results, so the two
     * requests never overwrite each other's state.
     */
    val areaResponseObserver = SingleLiveEvent<Resource<List<AreaResponse>>>()
    val changeAreaResponseObserver = SingleLiveEvent<Resource<Any>>()

    /**
     * Only this instance holds these values; they are not written to preferences by any method
     * here.
     */
    private var selectedArea: AreaResponse? = null
    private var selectedCompound: CompoundResponse? = null
    fun getSelectedArea() = selectedArea
    fun setSelectedArea(area: AreaResponse?) { selectedArea = area }
    fun getSelectedCompound() = selectedCompound
    fun setSelectedCompound(compound: CompoundResponse?) { selectedCompound = compound }
    fun getArea() {
        viewModelScope.launch(Dispatchers.IO) {
            areaResponseObserver.postValue(Resource(Status.LOADING, null, null))
            try {
                val result = changeAddressRepo.getAreas()
                when (result) {
                    is ApiResult.Error -> {
                        when (val error = result.error) {
                            is Errors.NetworkError -> {
                                areaResponseObserver.postValue(Resource(Status.NETWORK_ERROR, null, null))
                            }
                            is Errors.ServerError,
                            Errors.IgnoredError -> {
                                areaResponseObserver.postValue(Resource(Status.ERROR, null, null))
                            }
                            is Errors.MessageError ->
                                areaResponseObserver.postValue(Resource(Status.ERROR, null, error.message))
                        }
                    }
                    is ApiResult.Success -> {
                        areaResponseObserver.postValue(Resource.success(result.data))
                    }
                }
            }catch (e : Exception){
                // A thrown exception becomes ERROR with its message, so a repository failure does
                // not leave the observer stuck at LOADING.
                areaResponseObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }

    }

    /**
     * compoundId may be null while areaId and compoundName are required; all three go to the
     * repository unchanged.
     */
    fun changeAddress(areaId : String , compoundId : String ?, compoundName : String){
        viewModelScope.launch(Dispatchers.IO) {
            changeAreaResponseObserver.postValue(Resource(Status.LOADING, null, null))
            try {
                val result = changeAddressRepo.changeAddress(areaId , compoundId, compoundName)
                when (result) {
                    is ApiResult.Error -> {
                        when (val error = result.error) {
                            is Errors.NetworkError -> {
                                changeAreaResponseObserver.postValue(Resource(Status.NETWORK_ERROR, null, null))
                            }
                            is Errors.ServerError,
                            Errors.IgnoredError -> {
                                changeAreaResponseObserver.postValue(Resource(Status.ERROR, null, null))
                            }
                            is Errors.MessageError ->
                                changeAreaResponseObserver.postValue(Resource(Status.ERROR, null, error.message))
                        }
                    }
                    is ApiResult.Success -> {
                        // The result is typed Any, so observers receive whatever the repository
                        // returns without this class inspecting it.
                        changeAreaResponseObserver.postValue(Resource.success(result.data))
                    }
                }
            }catch (e : Exception){
                changeAreaResponseObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }


    fun getLang(): String {
        return preferences.language.toString()
    }

    fun getAreaName(): String {
        // Any language value other than exactly "en" falls to the _ar_ key; for example, "fr"
        // reads area_ar_name. A single space is passed as the default for a missing key.
        return if (getLang() == "en") preferences.getString("area_en_name", " ").toString()
        else preferences.getString("area_ar_name", " ").toString()
    }


    /**
     * The same language rule as getAreaName applies, using the compound keys.
     */
    fun getCompoundName(): String {
        return if (getLang() == "en") preferences.getString("compound_en_name", " ").toString()
        else preferences.getString("compound_ar_name", " ").toString()
    }


    /**
     * Any key can be written here, but the name getters read only area_en_name, area_ar_name,
     * compound_en_name and compound_ar_name. A caller must use those exact keys for the names to
     * appear.
     */
    fun setStringInPreferance(key: String, value: String) {
        preferences.putString(key, value)
    }

}

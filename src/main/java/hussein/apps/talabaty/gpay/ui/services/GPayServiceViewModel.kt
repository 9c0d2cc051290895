/*
 * Holds the state of one payment-service flow: the chosen category and service as LiveData, plus
 * the last receipt, confirmation, mobile number and voucher name as plain fields. Each network
 * method returns a fresh LiveData and launches a coroutine on the injected dispatcher. That
 * coroutine posts loading first, then maps the repository's ApiResult into a Resource: success
 * carries the data, NetworkError becomes NETWORK_ERROR, and other errors become ERROR.
 * loadPaymentReceipt clears the stored receipt and confirmation before fetching, while
 * confirmPaymentTrx stores its result for later reads through getTrxConfirmation. The balance
 * check reads the wallet balance from the tomorrow-orders response.
 */
package hussein.apps.talabaty.gpay.ui.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.repo.RemoteRepository
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.gpay.data.model.PaymentCategory
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.PaymentService
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ioDispatcher runs every request coroutine launched below, so all results reach observers through
 * postValue rather than setValue.
 */
class GPayServiceViewModel @Inject constructor(
    private val paymentServicesRepo: GPayServicesRepository,
    private val remoteRepository: RemoteRepository,
    preferences: PreferencesUtils,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {


    /**
     * These are plain fields, not LiveData, so screens read them on demand through the getters;
     * they keep their values for as long as this ViewModel lives.
     */
    private var trxConfirmation: TrxConfirmation? = null
    private var paymentReceipt: PaymentReceipt? = null
    /**
     * mobileNumber and voucherName change only through their setters; no request in this class
     * fills them from a response.
     */
    private var mobileNumber: String? = null
    private var voucherName: String? = null

    fun getTrxConfirmation(): TrxConfirmation? {
        return trxConfirmation
    }

    fun setTrxConfirmation(trxConfirmation: TrxConfirmation?) {
        this.trxConfirmation = trxConfirmation
    }

    fun getPaymentReceipt(): PaymentReceipt? {
        return paymentReceipt
    }

    fun setPaymentReceipt(paymentReceipt: PaymentReceipt?) {
        this.paymentReceipt = paymentReceipt
    }

    fun getVoucherName(): String? {
        return voucherName
    }

    fun setVoucherName(name: String?) {
        this.voucherName = name
    }

    fun getMobileNumber(): String? {
        return mobileNumber
    }

    fun setMobileNumber(number: String?) {
        this.mobileNumber = number
    }

    /**
     * The lazy delegate creates the MutableLiveData on first access through this field or the
     * public getter; it holds no value until selectCategory posts one.
     */
    private val _selectedCategory by lazy {
        MutableLiveData<PaymentCategory>()
    }

    val selectedCategory: LiveData<PaymentCategory> get() = _selectedCategory

    private val _selectedService by lazy {
        MutableLiveData<PaymentService>()
    }
    val selectedService: LiveData<PaymentService> get() = _selectedService

    /**
     * Read once when the ViewModel is constructed, so a later change to the session's address is
     * not seen here.
     */
    val addressId = GaldaLorApp.getInstance().session.addressId


    fun loadPaymentReceipt(
        serviceId: String?,
        refNumber: String?,
        amountCents: String?,
        donationAmount: String?
    ): LiveData<Resource<PaymentReceipt?>> {
        // A new LiveData per call means each caller observes only its own request.
        return MutableLiveData<Resource<PaymentReceipt?>>().also { data ->
            onNewServiceStarted()
            viewModelScope.launch(ioDispatcher) {

                // postValue is required here because the coroutine runs on ioDispatcher, and
                // LiveData's setValue only works on the main thread.
                data.postValue(Resource.loading(null))
                paymentServicesRepo.getPaymentReceipt(
                    serviceId,
                    refNumber,
                    amountCents,
                    donationAmount
                ).also { apiResult ->
                    if (apiResult is ApiResult.Success) {
                        apiResult.data.also {
                            // The receipt is stored before the success is posted, so an observer
                            // reacting to success can already read it through getPaymentReceipt.
                            paymentReceipt = it
                            data.postValue(Resource.success(it))
                        }
                    }
                    if (apiResult is ApiResult.Error) {
                        // ServerError and IgnoredError post ERROR with a null message here, while
                        // confirmPaymentTrx gives them a fixed fallback text.
                        when (val error = apiResult.error) {
                            is Errors.NetworkError -> {
                                data.postValue(
                                    Resource(Status.NETWORK_ERROR, null, null)
                                )
                            }
                            is Errors.ServerError, Errors.IgnoredError -> {
                                data.postValue(Resource(Status.ERROR, null, null))
                            }
                            is Errors.MessageError -> {
                                data.postValue(
                                    Resource(
                                        Status.ERROR, null, error.message
                                    )
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Unlike loadPaymentReceipt, this does not clear stored state first, so a previous
     * confirmation stays readable until a success replaces it or onNewServiceStarted clears it.
     */
    fun confirmPaymentTrx(serviceId: String, merchantId: String): LiveData<Resource<TrxConfirmation?>> {
        return MutableLiveData<Resource<TrxConfirmation?>>().also { data ->
            viewModelScope.launch(ioDispatcher) {

                data.postValue(Resource.loading(null))
                paymentServicesRepo.confirmPaymentTrx(serviceId, merchantId).also { apiResult ->
                    if (apiResult is ApiResult.Error) {
                        when (val error = apiResult.error) {
                            is Errors.NetworkError -> {
                                data.postValue(
                                    Resource(Status.NETWORK_ERROR, null, null)
                                )
                            }
                            is Errors.ServerError, Errors.IgnoredError ->
                                data.postValue(
                                    Resource(
                                        Status.ERROR, null,
                                        "Something went wrong, Please try again later."
                                    )
                                )
                            is Errors.MessageError -> {
                                data.postValue(
                                    Resource(
                                        Status.ERROR, null, error.message
                                    )
                                )
                            }
                        }
                    }
                    if (apiResult is ApiResult.Success) {
                        apiResult.data.also {
                            setTrxConfirmation(it)
                            // Posts the object just stored, read back through the getter, so the
                            // posted value and getTrxConfirmation agree.
                            data.postValue(Resource.success(getTrxConfirmation()))
                        }
                    }
                }

            }
        }
    }

    // The wallet balance comes with the tomorrow-orders response
    fun haveSufficientBalance(amount: Double?): LiveData<Resource<Boolean>> {
        return MutableLiveData<Resource<Boolean>>().also { data ->
            viewModelScope.launch(ioDispatcher) {

                data.postValue(Resource.loading(null))
                remoteRepository.getTomorrowOrders().also { apiResult ->
                    if (apiResult is ApiResult.Error) {
                        when (val error = apiResult.error) {
                            is Errors.NetworkError -> {
                                data.postValue(
                                    Resource(Status.NETWORK_ERROR, null, null)
                                )
                            }
                            is Errors.ServerError, Errors.IgnoredError ->
                                data.postValue(
                                    Resource(Status.ERROR, null, null)
                                )
                            is Errors.MessageError -> {
                                data.postValue(
                                    Resource(
                                        Status.ERROR, null, error.message
                                    )
                                )
                            }
                        }
                    }
                    if (apiResult is ApiResult.Success) {
                        apiResult.data.also { ox ->
                            val balance = ox?.balance ?: 0.0
                            data.postValue(
                                Resource.success((balance >= (amount ?: 0.toDouble())))
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * Only the receipt and confirmation are cleared; the mobile number, voucher name and selected
     * category and service keep their values.
     */
    fun onNewServiceStarted() {
        trxConfirmation = null
        paymentReceipt = null
    }

    fun selectService(service: PaymentService) {
        // postValue lets this be called from any thread; if several posts happen before the main
        // thread runs, observers get only the last one.
        _selectedService.postValue(service)
    }

    fun resetService() {
        // Posts null into a LiveData typed as non-null PaymentService, so observers of
        // selectedService must handle null after a reset.
        _selectedService.postValue(null)
    }

    /**
     * There is no matching reset for the category, so it keeps its last value until another
     * category is posted.
     */
    fun selectCategory(category: PaymentCategory) {
        _selectedCategory.postValue(category)
    }

}

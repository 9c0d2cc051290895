/*
 * Converts payment API responses into the app's models: status, banners, categories, services and
 * amount options. Category mapping runs each nested service through toPaymentService, which maps
 * its amount choices through toPaymentOption. Localized text is picked by the device's default
 * locale at call time, so the same response maps differently under English and non-English
 * locales.
 */
package hussein.apps.talabaty.gpay.data.mapper

import hussein.apps.talabaty.gpay.data.model.AmountOption
import hussein.apps.talabaty.gpay.data.model.PaymentBanner
import hussein.apps.talabaty.gpay.data.model.PaymentCategory
import hussein.apps.talabaty.gpay.data.model.PaymentService
import hussein.apps.talabaty.gpay.data.model.PaymentServiceType
import hussein.apps.talabaty.gpay.data.model.ServicesStatus
import hussein.apps.talabaty.gpay.data.model.responses.PaymentBannerResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentCategoryResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentOptionResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentServiceResponse
import hussein.apps.talabaty.gpay.data.model.responses.StatusResponse
import java.util.Locale

fun StatusResponse.toPaymentStatus() = ServicesStatus(
    type = this.type,
    image = this.image,
    description = this.description
)

fun PaymentBannerResponse.toPaymentBanner() = PaymentBanner(
    image = this.image,
    categoryId = this.categoryId,
    typeItem = this.typeItem
)

/**
 * A null services list stays null rather than becoming an empty list.
 */
fun PaymentCategoryResponse.toPaymentCategory() = PaymentCategory(
    name = this.name,
    iconUrl = this.icon,
    backgroundColor = this.colors,
    paymentServices = this.services?.map { it.toPaymentService() }
)

fun PaymentServiceResponse.toPaymentService(): PaymentService {
    // Hint lookups are null-safe all the way down, so a service with no additional data gets null
    // for every hint field below.
    val hint = this.additionalData?.hint
    val arHint = hint?.ar
    val enHint = hint?.en

    return PaymentService(
        serviceId = this.id,
        providerId = this.providerId,
        nameEn = this.name,
        name = getLocalizedName(this.nameAr, this.name),
        isActive = this.isActive ?: false,
        type = getServiceType(this),
        null,
        amountHint = getLocalizedName(arHint?.amount, enHint?.amount),
        billReferenceHint = getLocalizedName(arHint?.billReference, enHint?.billReference),
        inquireButtonText = getLocalizedName(arHint?.inquireButton, enHint?.inquireButton),
        payButtonText = getLocalizedName(arHint?.payButton, enHint?.payButton),
        amountsOptions = getAmountChoice(this)?.mapNotNull { it?.toPaymentOption() }
    )
}

/**
 * The type text is compared case-insensitively, so "Top Up" matches. A top up with an amount
 * choice becomes ChoiceWithRefPayment or ChoicePayment depending on the bill reference, and one
 * without an amount choice becomes TopUpPayment either way. A null or unknown type, or a bill
 * payment with no reference, falls to Undefined.
 */
private fun getServiceType(service: PaymentServiceResponse): PaymentServiceType {
    val type = service.type?.lowercase()
    return when {
        (type == "bill payment" && service.hasBillReference) -> {
            PaymentServiceType.BillPayment
        }

        (type == "top up") && service.hasBillReference && service.amountChoice -> {
            PaymentServiceType.ChoiceWithRefPayment
        }

        (type == "top up") && !service.hasBillReference && !service.amountChoice -> {
            PaymentServiceType.TopUpPayment
        }

        (type == "top up") && !service.hasBillReference && service.amountChoice -> {
            PaymentServiceType.ChoicePayment
        }

        (type == "top up") && service.hasBillReference && !service.amountChoice -> {
            PaymentServiceType.TopUpPayment
        }

        else -> {
            PaymentServiceType.Undefined
        }
    }
}

/**
 * Only an English default locale gets the English amount choices; every other language gets the
 * Arabic list.
 */
private fun getAmountChoice(service: PaymentServiceResponse) =
    if (Locale.getDefault().language == Locale.ENGLISH.language) {
        service.additionalData?.amountChoiceEn
    } else {
        service.additionalData?.amountChoiceAr
    }

fun PaymentOptionResponse.toPaymentOption() = AmountOption(
    optionId = this.key,
    amountKey = this.value,
    name = this.key,
    useAmount = this.useAmount
)

/**
 * Neither language falls back to the other: under English, a missing English name gives null even
 * if the Arabic one exists, and any other locale, such as French, gets the Arabic value.
 */
private fun getLocalizedName(arName: String?, enName: String?): String? {
    return if (Locale.getDefault().language == Locale.ENGLISH.language) enName else arName
}

/*
 * Parcelable line item of an order that derives display text and a price from its variant and the
 * variant's options. The description getters build newline-ended text from the variant name and
 * one "quantity x name" line per option. totalPrice folds option prices into the unit price before
 * multiplying by the item quantity.
 */
package get.dukan.store.app.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderProduct(
    val id: String,
    val name: String,
    val quantity: Int,
    val unitPrice: Double,
    val specialRequest: String?,
    val image: String?,
    val variant: OrderProductVariant
) : Parcelable {

    /**
     * Gives the trimmed variant name plus a newline, or an empty string when the name is empty; a
     * whitespace-only name still passes the check and yields just "\n".
     */
    val productVariantDescription: String
        get() {

            var productVariantDesc = ""

            if(variant.name.isNotEmpty()){
                productVariantDesc += "${variant.name.trim()}\n"
            }

            return productVariantDesc
        }

    /**
     * Puts the variant name line first when it is present, then one line per option ending in a
     * space and a newline; it is empty only when the name and the options are both empty.
     */
    val productVariantOptionsDescription: String
        get() {

            var productVariantOptsDesc = ""

            if(variant.name.isNotEmpty()){
                productVariantOptsDesc += "${variant.name.trim()}\n"

                for (opt in variant.options){
                    productVariantOptsDesc += "${opt.quantity} x ${opt.name.trim()} \n"
                }

            } else {

                if(variant.options.isNotEmpty()){
                    productVariantOptsDesc = ""

                    for (opt in variant.options){
                        productVariantOptsDesc += "${opt.quantity} x ${opt.name.trim()} \n"
                    }
                }

            }


            return productVariantOptsDesc
        }

    /**
     * Gives the same option lines whichever branch runs, and never includes the variant name.
     */
    val productVariantOptions: String
        get() {

            var productVariantOptions = ""

            if(variant.name.isNotEmpty()){

                for (opt in variant.options){
                    productVariantOptions += "${opt.quantity} x ${opt.name.trim()} \n"
                }

            } else {

                if(variant.options.isNotEmpty()){
                    productVariantOptions = ""

                    for (opt in variant.options){
                        productVariantOptions += "${opt.quantity} x ${opt.name.trim()} \n"
                    }
                }

            }


            return productVariantOptions
        }

    /**
     * Trims the request, so a blank request gives an empty string, matching the false result of
     * hasSpecialRequest.
     */
    val specialRequestDescription : String
        get() {

            var specialRequestDesc = ""

            if (specialRequest != null){
                specialRequestDesc += specialRequest.trim()
            }

            return specialRequestDesc
        }

    fun hasSpecialRequest() : Boolean {
        return !specialRequest.isNullOrBlank()
    }

    /**
     * Per-unit price includes each option's unitPrice times its quantity; e.g. unitPrice 10 with
     * options 2 x 1.5 and 1 x 3 gives 16 per unit, and quantity 2 gives 32.
     */
    val totalPrice: Double
        get() {
            var priceWithOpts = unitPrice

            for (opt in variant.options){
               priceWithOpts += opt.unitPrice.times(opt.quantity)
            }

            return priceWithOpts.times(quantity)
        }
}

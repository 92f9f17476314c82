/*
 * Defines the two navigation actions that leave the products screen. Each action packs its values
 * into a Bundle under argument names that differ from its property names. The outer class has a
 * private constructor and only groups these actions.
 */
package get.dukan.store.app.presentation.view.products

import android.os.Bundle
import androidx.navigation.NavDirections
import get.cari.store.app.R

class ProductsFragmentDirections private constructor() {
  /**
   * As a data class, its equality and copy use all five constructor values, while toString reports
   * the argument names instead.
   */
  public data class ActionProductsFragmentToSearchProductsFragment(
    public val categoryId: Int,
    public val subCategoryId: String?,
    public val categoryName: String,
    public val subCategoryName: String?,
    public val snoozed: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productsFragment_to_searchProductsFragment

    /**
     * A new Bundle is built on each read. The keys carry a selected prefix and the flag goes under
     * isSnoozed, so the receiving screen must read exactly these keys. A null subcategory id or
     * name is stored as a null string entry.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedCategoryId", this.categoryId)
        result.putString("selectedSubCategoryId", this.subCategoryId)
        result.putString("selectedCategoryName", this.categoryName)
        result.putString("selectedSubCategoryName", this.subCategoryName)
        result.putBoolean("isSnoozed", this.snoozed)
        return result
      }

    // Reports the values under their navigation argument names.
    public override fun toString(): String =
      "ActionProductsFragmentToSearchProductsFragment(selectedCategoryId=" + categoryId +
        ", selectedSubCategoryId=" + subCategoryId +
        ", selectedCategoryName=" + categoryName +
        ", selectedSubCategoryName=" + subCategoryName +
        ", isSnoozed=" + snoozed + ")"
  }

  public data class ActionProductsFragmentToSnoozeOptionsDialog(
    public val categoryId: Int,
    public val subCategoryId: String?,
    public val productId: Int,
    public val productName: String,
    public val snoozed: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_productsFragment_to_snoozeOptionsDialog

    /**
     * This uses the same key scheme as the search action, with the product id and name taking the
     * place of the category and subcategory names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedCategoryId", this.categoryId)
        result.putString("selectedSubCategoryId", this.subCategoryId)
        result.putInt("selectedProductId", this.productId)
        result.putString("selectedProductName", this.productName)
        result.putBoolean("isSnoozed", this.snoozed)
        return result
      }

    // Reports the values under their navigation argument names.
    public override fun toString(): String =
      "ActionProductsFragmentToSnoozeOptionsDialog(selectedCategoryId=" + categoryId +
        ", selectedSubCategoryId=" + subCategoryId +
        ", selectedProductId=" + productId +
        ", selectedProductName=" + productName +
        ", isSnoozed=" + snoozed + ")"
  }

  public companion object
}

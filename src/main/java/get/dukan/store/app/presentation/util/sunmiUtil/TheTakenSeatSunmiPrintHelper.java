/*
 * Builds a customer receipt for a DetailedOrder and sends it, call by call, to the printer service
 * held by the base class, using the single shared INSTANCE. printOrderReceipt returns at once
 * while printerService is null. Any RemoteException from the service ends the output and is only
 * logged. The logo and header lines (order code, store, customer, address, date) go out first. The
 * item, price and payment sections go out only when products, price items and payment are all
 * non-null. Each label comes from a string resource whose format placeholder receives the value
 * plus a trailing newline.
 */
package get.dukan.store.app.presentation.util.sunmiUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;

import com.dallevik.core.util.DateFormatterKt;
import com.dallevik.core.util.PriceFormatterKt;

import get.cari.store.app.R;
import get.dukan.store.app.domain.model.country.Country;
import get.dukan.store.app.domain.model.order.DetailedOrder;
import get.dukan.store.app.domain.model.order.OrderCustomer;
import get.dukan.store.app.domain.model.order.OrderDeliveryAddress;
import get.dukan.store.app.domain.model.order.OrderInfo;
import get.dukan.store.app.domain.model.order.OrderPayment;
import get.dukan.store.app.domain.model.order.OrderProduct;
import get.dukan.store.app.domain.model.order.OrderStore;
import get.dukan.store.app.domain.model.order.PriceItem;

import java.util.Date;
import java.util.List;

public class TheTakenSeatSunmiPrintHelper extends BaseSunmiPrintHelper {

    public static final TheTakenSeatSunmiPrintHelper INSTANCE = new TheTakenSeatSunmiPrintHelper();

    /**
     * When detailedOrder is non-null, isCancelledOrder must be non-null as well, because it is
     * unboxed at the cancelled check after the header lines have already been sent.
     */
    public final void printOrderReceipt(Context context, DetailedOrder detailedOrder, Boolean isCancelledOrder) {
        if (printerService == null) {
            return;
        }
        try {
            printerService.E0();
            // Read once here, and reused for every divider choice further down.
            int status = printerService.E1();
            printerService.k();
            printerService.e0(1);
            // The logo bitmap is decoded from resources again on every call.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.print_logo);
            printerService.C0(bitmap);
            printerService.z();
            printerService.e0(0);
            try {
                printerService.K(2003, 0);
            } catch (RemoteException e) {
                // Fall back to raw bytes when the style call fails
                printerService.Y0(new byte[]{});
            }
            // With a null order, only the logo part is sent, and the closing calls at the end of
            // the payment section are never reached.
            if (detailedOrder != null) {
                // info, store and customer are dereferenced without null checks, so the order must
                // carry all three. The delivery address may be null.
                OrderInfo info = detailedOrder.getInfo();
                OrderStore store = detailedOrder.getStore();
                OrderCustomer customer = detailedOrder.getCustomer();
                OrderDeliveryAddress deliveryAddress = detailedOrder.getDeliveryAddress();
                List<OrderProduct> products = detailedOrder.getProducts();
                List<PriceItem> priceItems = detailedOrder.getPriceItems();
                OrderPayment payment = detailedOrder.getPayment();
                String code = info.getCode();
                Date newAt = info.getNewAt();
                // A missing creation time prints an empty date. Otherwise the date is formatted in
                // the store's timezone.
                String date = newAt != null ? DateFormatterKt.formatDate(store.getTimezone(), newAt) : "";
                String customerName = customer.getName();
                String contactNo = customer.getContactNumber();
                String customerId = String.valueOf(customer.getId());
                String address = deliveryAddress != null ? deliveryAddress.getAddress() : "";
                String storeName = store.getName();
                String orderCodeLabel = context.getString(R.string.receipt_order_code);
                // The value is passed with its newline already appended, so an order code of A12
                // fills the placeholder with "A12\n".
                String orderCodeLine = String.format(orderCodeLabel, code + '\n');
                String storeLabel = context.getString(R.string.receipt_store);
                String storeLine = String.format(storeLabel, storeName + '\n');
                String customerLabel = context.getString(R.string.receipt_customer);
                String customerLine = String.format(customerLabel, customerName + '\n');
                String mobileLabel = context.getString(R.string.receipt_mobile);
                String mobileLine = String.format(mobileLabel, contactNo + "\n");
                String customerIdLabel = context.getString(R.string.receipt_customer);
                String customerIdLine = String.format(customerIdLabel, customerId + "\n");
                String addressLabel = context.getString(R.string.receipt_address);
                String addressLine = String.format(addressLabel, address + "\n");
                String dateLabel = context.getString(R.string.receipt_date);
                String dateLine = String.format(dateLabel, date + '\n');
                String itemHeader = context.getString(R.string.receipt_column_item);
                String quantityHeader = context.getString(R.string.receipt_column_quantity);
                String priceHeader = context.getString(R.string.receipt_column_price);
                printerService.J1(orderCodeLine);
                printerService.J1(storeLine);
                // The name and mobile lines are sent together only when both values are non-null.
                // Otherwise the id line is tried instead.
                if (customerName != null && contactNo != null) {
                    printerService.J1(customerLine);
                    printerService.J1(mobileLine);
                } else if (customerId != null) {
                    printerService.J1(customerIdLine);
                }
                printerService.J1(addressLine);
                printerService.J1(dateLine);
                // For a cancelled order, the cancelled-stamp image is placed between two blank
                // lines, after the date.
                if (isCancelledOrder) {
                    printerService.g(" \n");
                    printerService.e0(1);
                    Bitmap cancelledImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_receipt_cancelled_order);
                    printerService.C0(cancelledImage);
                    printerService.z();
                    printerService.e0(0);
                    printerService.g(" \n");
                }
                String divider = status == 1 ? "" : "";
                printerService.g(divider);

                // The same three-element array is reused for the header, every product row and
                // every price row, always with these width and alignment arrays.
                String[] columns = {itemHeader, quantityHeader, priceHeader};
                int[] columnWidths = {3, 1, 2};
                int[] columnAlignments = {0, 2, 2};

                printerService.j(columns, columnWidths, columnAlignments);
                try {
                    printerService.K(1002, 2);
                } catch (RemoteException e) {
                    printerService.Y0(new byte[]{});
                }

                divider = status == 1 ? "" : "";
                printerService.g(divider);
                // All three must be non-null. If any is null, the receipt stops after the column
                // header and divider.
                if (products != null && priceItems != null && payment != null) {
                    int itemCount = 0;
                    Country country = store.getCountry();
                    for (OrderProduct op : products) {
                        // Counts units, not product lines: 2 of one product and 3 of another give
                        // an itemCount of 5.
                        itemCount += op.getQuantity();
                        // Prices are formatted with the store's country code, so
                        // store.getCountry() must be non-null here.
                        String totalPrice = PriceFormatterKt.formatPrice(country.getCountryCode(), op.getTotalPrice());
                        printerService.p(24.0f);
                        columns[0] = op.getName();
                        // Concatenating with an empty string turns the quantity into its decimal
                        // text, for example 3 becomes "3".
                        columns[1] = op.getQuantity() + "";
                        columns[2] = totalPrice;
                        printerService.j(columns, columnWidths, columnAlignments);
                        String productVariantDesc = op.getProductVariantDescription();
                        String productVariantOpts = op.getProductVariantOptions();
                        printerService.p(23.0f);
                        printerService.F(productVariantDesc);
                        printerService.F(productVariantOpts);
                        String requestDesc = op.getSpecialRequestDescription();
                        // A special request description must be non-null. An empty one skips the
                        // extra request lines.
                        if (requestDesc.length() > 0) {
                            printerService.p(23.0f);
                            printerService.F("");
                            printerService.F("" + requestDesc);
                            printerService.F("\n");
                        }
                    }
                    printerService.p(24.0f);
                    divider = status == 1 ? "" : "";
                    printerService.g(divider);
                    int priceRowIndex = 0;
                    for (PriceItem priceItem : priceItems) {
                        // Divider before the last price row
                        if (priceRowIndex == priceItems.size() - 1) {
                            divider = status == 1 ? "" : "";
                            printerService.g(divider);
                        }
                        priceRowIndex++;
                        columns[0] = priceItem.getLeft().getValue();
                        // Price rows leave the middle quantity column blank.
                        columns[1] = "";
                        columns[2] = priceItem.getRight().getValue();
                        printerService.j(columns, columnWidths, columnAlignments);
                    }
                    String paymentMethodLabel;
                    String displayablePaymentMethod;
                    // When the payment says not to show its method, the label stays null and that
                    // line is skipped below.
                    if (payment.getShouldDisplayPaymentMethod()) {
                        paymentMethodLabel = context.getString(R.string.receipt_payment_method_label);
                        displayablePaymentMethod = String.format(paymentMethodLabel, payment.getDisplayablePaymentMethod() + "\n");
                    } else displayablePaymentMethod = null;
                    String numberOfItemsLabel = context.getString(R.string.receipt_payment_number_of_item_label);
                    // Uses the unit total summed in the product loop, so the example above prints
                    // 5.
                    String numberOfItems = String.format(numberOfItemsLabel, itemCount + "\n");
                    printerService.e0(1);
                    divider = status == 1 ? "" : "";
                    printerService.g(divider);
                    if (displayablePaymentMethod != null) {
                        printerService.J1(displayablePaymentMethod);
                    }
                    printerService.J1(numberOfItems);
                    divider = status == 1 ? "" : "";
                    printerService.g(divider);
                    printerService.g(" \n");
                    printerService.g(" \n");
                    // These closing calls run only on the full path, where products, price items
                    // and payment were all present.
                    printerService.x1();
                    printerService.E0();
                }
            }
        } catch (RemoteException e) {
            // Output stops at the first failing call; whatever was sent before it stays sent.
            e.printStackTrace();
        }
    }

}

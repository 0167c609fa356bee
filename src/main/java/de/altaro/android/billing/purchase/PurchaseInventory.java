/*
 * Inventory whose SKU details and purchases are added one at a time into the inherited maps. It
 * keeps one purchase per SKU and lists purchased SKUs of a given item type.
 */
package de.altaro.android.billing.purchase;

import de.pridevik.LogLevel;
import de.altaro.android.billing.util.Inventory;
import de.altaro.android.billing.util.Product;
import de.altaro.android.billing.util.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Inventory that accepts SKU details and purchases added directly.
 * 
 */
public class PurchaseInventory extends Inventory
{
    public void addSkuDetails(SkuDetails d)
    {
        skuMap.put(d.getProductId(), d);
    }

    public void addPurchase(Product p) {
		Product prevPurchase = purchaseMap.get(p.getSku());
		if(prevPurchase != null){
			BillingLogger.log(LogLevel.DEBUG, "Adding product to inventory found duplicated SKU. For amazon case, this could be due to cancelled subscriptions. The latest purchased item will be added to the inventory");
			// Only a strictly older duplicate is dropped. With a stored time of 200, a new
			// purchase at 100 is ignored, while one at 200 or 300 replaces it.
			if(p.getPurchaseTime() < prevPurchase.getPurchaseTime()){
				return;
			}
		}
		purchaseMap.put(p.getSku(), p);
	}

    public List<String> getSkusOfType(String itemType) {
        List<String> nonConsumables = new ArrayList<String>();
		for (Product product : purchaseMap.values()) {
			// Matches stored purchases only, not SKU details; a purchase with a null item type
			// throws NullPointerException.
			if (product.getItemType().equals(itemType))
				nonConsumables.add(product.getSku());
		}
		return nonConsumables;
	}

}

package com.melvalor.android;

import android.content.Intent;

import com.melvalor.android.promote.Category;
import com.melvalor.android.promote.Item;
import com.melvalor.android.promote.LineItem;
import com.melvalor.android.promote.Order;
import com.melvalor.android.promote.Review;
import com.melvalor.android.promote.Tag;

import java.util.Map;

/**
 * Provides a set of methods for common actions. This facilitates passing common information to trackAction() calls.
 * <p>
 * Retrieve the default, global context: <br>
 * {@code Melvalor.getInstance().getGlobalContext();} <br>
 * </p>
 */

public interface Context {
    /**
     * Tracks adding a line item to a cart.
     * 
     * @param items
     *            the {@link LineItem} being added
     */
    void addToCart(LineItem items);

    /**
     * Tracks comment action.
     * 
     * @param item
     *            the item being commented
     */
    void comment(Item item);

    /**
     * Tracks favorite action.
     * 
     * @param item
     *            the item to be marked as a favorite
     */
    void favorite(Item item);

    /**
     * Returns whether this context is still active.
     *
     * @return Whether this context is still active.
     */
    boolean isActive();

    /**
     * Tracks purchase action
     * 
     * @param cart
     *            The order being purchased
     */
    void purchase(Order cart);

    /**
     * Tracks remove action
     * 
     * @param items
     *            the line item being removed from the cart
     */
    void removeFromCart(LineItem items);

    /**
     * Tracks review action.
     * 
     * @param item
     *            the item to be reviewed
     */
    void review(Item item);

    /**
     * Tracks review action with data.
     * 
     * @param item
     *            the item to be reviewed
     * @param data
     *            the review data
     */
    void review(Item item, Review data);

    /**
     * Sets the campaign handler for campaigns with the given target.
     * 
     * @param handler
     *            the campaign handler to be used
     * @param target
     *            the target of the relevant campaign
     */
    void setCampaignHandler(CampaignHandler handler, String target);

    /**
     * Tracks share action.
     * 
     * @param item
     *            the item to be shared
     */
    void share(Item item);

    /**
     * Tracks an action using the info from this context.
     * 
     * @param action
     *            The action ID.
     */
    void trackAction(String action);

    /**
     * Tracks clickthrough of campaign action.
     *
     * @param intent
     *            the intent used to open the activity
     */
    void trackClickthrough(Intent intent);

    /**
     * Tracks clickthrough.
     * 
     * @param campaign
     *            the active campaign
     */
    void trackClickthrough(Campaign campaign);

    /**
     * Tracks clickthrough.
     * 
     * @param data
     *            The data
     */
    void trackClickthrough(Map<String, String> data);

    /**
     * Tracks dismissal.
     * 
     * @param campaign
     *            the active campaign
     */
    void trackDismissal(Campaign campaign);

    /**
     * Tracks impression.
     * 
     * @param campaign
     *            the active campaign
     */
    void trackImpression(Campaign campaign);

    /**
     * Tracks view shopping cart action
     * 
     * @param cart
     *            is the cart that was viewed
     */
    void viewCart(Order cart);

    /**
     * Tracks view of a category.
     * 
     * @param category
     *            the relevant category
     */
    void viewCategory(Category category);

    /**
     * Tracks view of a category.
     * 
     * @param category
     *            the relevant category
     * @param contextItemId
     *            the context item ID represented by the screen
     */
    void viewCategory(Category category, String contextItemId);

    /**
     * Tracks view of an item.
     * 
     * @param item
     *            the relevant item
     */
    void viewItem(Item item);

    /**
     * Tracks view of an item.
     * 
     * @param item
     *            the relevant item
     * @param contextItemId
     *            the context item ID represented by the screen
     */
    void viewItem(Item item, String contextItemId);

    /**
     * Tracks detail view of an item.
     * 
     * @param item
     *            the relevant item
     */
    void viewItemDetail(Item item);

    /**
     * Tracks detail view of an item.
     * 
     * @param item
     *            the relevant item
     * @param contextItemId
     *            the context item ID represented by the screen
     */
    void viewItemDetail(Item item, String contextItemId);

    /**
     * Tracks viewing of a tag.
     * 
     * @param tag
     *            the relevant tag
     */
    void viewTag(Tag tag);

    /**
     * Tracks viewing of a tag.
     * 
     * @param tag
     *            the relevant tag
     * @param contextItemId
     *            the context item ID represented by the screen
     */
    void viewTag(Tag tag, String contextItemId);
}

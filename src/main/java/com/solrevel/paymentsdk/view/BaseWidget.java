/*
 * An abstract base type with no members of its own.
 */
package com.solrevel.paymentsdk.view;

public abstract class BaseWidget {
}

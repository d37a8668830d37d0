/*
 * Holds no fields or methods, so two instances are equal only when they are the same object, which
 * is how the award test compares them.
 */
package org.gardavan.tozoo.biz;

public class AwardPolicy {

}

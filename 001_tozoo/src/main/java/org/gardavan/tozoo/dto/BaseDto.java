/*
 * Empty serializable root type for data transfer objects, with a fixed serialVersionUID.
 */
package org.gardavan.tozoo.dto;

import java.io.Serializable;

public class BaseDto implements Serializable {

	private static final long serialVersionUID = -2492881058119481987L;

}

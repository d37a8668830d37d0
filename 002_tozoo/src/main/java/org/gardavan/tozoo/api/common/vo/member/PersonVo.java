/*
 * Member request fields that PersonMapper copies onto a Person by name.
 */
package org.gardavan.tozoo.api.common.vo.member;

import lombok.Data;

@Data
public class PersonVo {

    private String id;

    private String userName;

    private String mobile;
}

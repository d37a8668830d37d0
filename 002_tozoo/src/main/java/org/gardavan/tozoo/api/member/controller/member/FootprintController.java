package org.gardavan.tozoo.api.member.controller.member;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户足迹
 */
@RestController
@RequestMapping("footprint/")
public class FootprintController {
}

package org.gardavan.tozoo.api.member.controller.member;

/*
 * 用户收藏
 */
public class CollectionController {
}

/*
 * The only member kind, assigned by PersonService.register. Person stores it by name, so renaming
 * USER would stop existing rows from mapping.
 */
package org.gardavan.tozoo.domain.member;

public enum MemberType {
    USER
}

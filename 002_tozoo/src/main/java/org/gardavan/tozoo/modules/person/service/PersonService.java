/*
 * Keeps member records in the local database and forwards authentication (login, token refresh,
 * profile lookup, password reset) to the footstone auth client. register is the only method that
 * uses both: the remote call comes first, so a refused registration stores no Person. Lookups by
 * id throw TozooException naming the id, and delete and update both go through that lookup.
 */
package org.gardavan.tozoo.modules.person.service;

import java.util.Set;

import org.gardavan.domain.core.LifeFiller;
import org.gardavan.footstone.auth.client.FootstoneAuthClient;
import org.gardavan.footstone.auth.common.CustomerVo;
import org.gardavan.footstone.auth.common.LoginDto;
import org.gardavan.footstone.auth.common.OAuthDto;
import org.gardavan.footstone.auth.common.RegisterDto;
import org.gardavan.footstone.auth.common.ResetPasswordDto;
import org.gardavan.tozoo.domain.member.MemberType;
import org.gardavan.tozoo.domain.member.Person;
import org.gardavan.tozoo.exception.TozooException;
import org.gardavan.tozoo.modules.person.repository.PersonRepository;
import org.springframework.stereotype.Service;

@Service
public class PersonService {

    private final PersonRepository personRepository;

    private final FootstoneAuthClient footstoneAuthClient;

    public PersonService(PersonRepository personRepository, FootstoneAuthClient footstoneAuthClient) {
        this.personRepository = personRepository;
        this.footstoneAuthClient = footstoneAuthClient;
    }

    public Person save(Person person) {
        return personRepository.save(person);
    }

    public void delete(String id) {
        // Loading first makes an unknown id fail with the TozooException that names it.
        personRepository.delete(findById(id));
    }

    public void delete(Set<String> ids) {
        // Deletes one id at a time; the first unknown id throws and stops the loop, so ids after
        // it in the set's iteration order are not deleted.
        ids.forEach(this::delete);
    }

    /** Changes the fields given; the member type and the creation time stay. */
    public Person update(Person person) {
        // person.getId() must name an existing member, or findById throws before anything changes.
        Person stored = findById(person.getId());
        // A null field means "leave as is", so neither userName nor mobile can be cleared here;
        // the member type is never copied, so the stored value stays.
        if (person.getUserName() != null) {
            stored.setUserName(person.getUserName());
        }
        if (person.getMobile() != null) {
            stored.setMobile(person.getMobile());
        }
        return personRepository.save(stored);
    }

    public Person findById(String id) {
        return personRepository.findById(id)
                .orElseThrow(() -> new TozooException(String.format("The person '%s' doesn't exist", id)));
    }

    public boolean exists(String userName) {
        return personRepository.existsByUserName(userName);
    }

    public boolean mobileExists(String mobile) {
        return personRepository.existsByMobile(mobile);
    }

    /** Registers the user with the auth server and keeps the member here. */
    public Person register(RegisterDto registerDto) {
        // Runs before anything is saved; if it throws, the exception propagates and no local
        // Person is created.
        footstoneAuthClient.register(registerDto);
        Person person = new Person();
        person.setUserName(registerDto.getUserName());
        person.setMobile(registerDto.getMobile());
        person.setMemberType(MemberType.USER);
        LifeFiller.fill(person);
        // The password goes only to the auth server; the local row keeps name, mobile and type.
        return personRepository.save(person);
    }

    public OAuthDto login(LoginDto loginDto) {
        // This method and the next three pass straight through, so tokens and passwords never
        // reach the local database.
        return footstoneAuthClient.login(loginDto);
    }

    public OAuthDto refresh(OAuthDto oauthDto) {
        return footstoneAuthClient.refresh(oauthDto);
    }

    public CustomerVo info(String username) {
        return footstoneAuthClient.info(username);
    }

    public void resetPassword(ResetPasswordDto resetPasswordDto) {
        footstoneAuthClient.resetPassword(resetPasswordDto);
    }
}

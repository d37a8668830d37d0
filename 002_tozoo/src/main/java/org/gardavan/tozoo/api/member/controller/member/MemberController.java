/*
 * REST endpoints under member/ that create, update, delete and look up Person records through
 * PersonService. Incoming PersonVo objects have no @RequestBody, so they are bound from request
 * parameters and converted with PersonMapper. Saves and lookups return the domain Person itself
 * rather than a view object.
 */
package org.gardavan.tozoo.api.member.controller.member;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Set;

import javax.annotation.Resource;

import org.gardavan.domain.core.LifeFiller;
import org.gardavan.tozoo.api.common.convert.member.PersonMapper;
import org.gardavan.tozoo.api.common.vo.member.PersonVo;
import org.gardavan.tozoo.domain.member.MemberType;
import org.gardavan.tozoo.domain.member.Person;
import org.gardavan.tozoo.modules.person.service.PersonService;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/*
 * 用户信息
 */
@Api(tags = "用户信息")
@Validated
@RestController
@RequestMapping("member/")
public class MemberController {

    private final PersonService personService;

    @Resource
    private PersonMapper personMapper;

    public MemberController(PersonService personService) {
        this.personService = personService;
    }

    @ApiOperation("新增用户信息")
    @PostMapping("/save")
    public Person save(PersonVo personVo){
        Person person = personMapper.toDomain(personVo);
        // LifeFiller runs before the type is set, so the USER assignment below wins over anything
        // the mapper or filler put there. Every member created here is a USER.
        LifeFiller.fill(person);
        person.setMemberType(MemberType.USER);
        return personService.save(person);
    }

    @ApiOperation("根据id删除用户信息")
    @PostMapping("/delete/{id}")
    public void delete(@PathVariable String id){
        personService.delete(id);
    }

    @ApiOperation("根据id批量删除删除用户信息")
    @PostMapping("/delete")
    public void delete(@RequestParam Set<String> ids){
        personService.delete(ids);
    }

    @ApiOperation("更新用户信息")
    @PostMapping("/update")
    public void update(PersonVo personVo){
        // Unlike save, this path neither calls LifeFiller nor forces the member type, so those
        // fields are whatever the mapped VO carries.
        Person person = personMapper.toDomain(personVo);
        personService.update(person);
    }

    @ApiOperation("根据用户id查询用户信息")
    @GetMapping("{id}")
    public Person findById(@PathVariable String id){
        return personService.findById(id);
    }
}

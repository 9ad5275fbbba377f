/*
 * Holds one user's profile as eleven non-null fields: strings default to the empty string and the
 * boolean defaults to false. The no-argument constructor goes through the mask constructor with
 * every bit set, which fills in all defaults and then runs the checking constructor, so an
 * instance never holds a null string. Five fields are fixed after construction. The other six can
 * be replaced through setters that also reject null, and getShowPhone derives a masked phone for
 * display.
 */
package com.galvano.digital.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoEntity {
    private final String blockchain_address;
    private final String create_time;
    private final String id;
    private String invite_code;
    private String nick_name;
    private final String phone;
    private String realname;
    private String to_invite_code;
    private String to_invite_person;
    private boolean transfer_pwd;
    private final String uid;

    public UserInfoEntity() {
        // 2047 is 1+2+4+…+1024, so all eleven low bits are set and every parameter is replaced by
        // its default; the nulls passed here are never used.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, false, (String) null, (String) null, 2047, (DefaultConstructorMarker) null);
    }

    /**
     * Parameters come in a different order from the field declarations (uid fourth, phone last).
     * Every string is checked, and a null one throws before any field is assigned.
     */
    public UserInfoEntity(String blockchain_address, String create_time, String id, String uid, String invite_code, String nick_name, String to_invite_code, String to_invite_person, boolean transfer_pwd, String realname, String phone) {
        Intrinsics.checkNotNullParameter(blockchain_address, "blockchain_address");
        Intrinsics.checkNotNullParameter(create_time, "create_time");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(invite_code, "invite_code");
        Intrinsics.checkNotNullParameter(nick_name, "nick_name");
        Intrinsics.checkNotNullParameter(to_invite_code, "to_invite_code");
        Intrinsics.checkNotNullParameter(to_invite_person, "to_invite_person");
        Intrinsics.checkNotNullParameter(realname, "realname");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.blockchain_address = blockchain_address;
        this.create_time = create_time;
        this.id = id;
        this.uid = uid;
        this.invite_code = invite_code;
        this.nick_name = nick_name;
        this.to_invite_code = to_invite_code;
        this.to_invite_person = to_invite_person;
        this.transfer_pwd = transfer_pwd;
        this.realname = realname;
        this.phone = phone;
    }

    public final String getBlockchain_address() {
        return this.blockchain_address;
    }

    public final String getCreate_time() {
        return this.create_time;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInvite_code() {
        return this.invite_code;
    }

    public final String getNick_name() {
        return this.nick_name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getRealname() {
        return this.realname;
    }

    /**
     * Masks an 11-digit phone. Example:
     * "13812345678" gives "138******78", keeping characters 0–2 and 9–10. A shorter phone (the
     * empty default too) is shown as it is.
     */
    public final String getShowPhone() {
        // Longer input is cut as well, because only fixed positions are copied: a 13-character
        // value also gives 11 characters, with its final two dropped.
        return this.phone.length() < 11 ? this.phone : this.phone.subSequence(0, 3) + "******" + this.phone.subSequence(9, 11);
    }

    public final String getTo_invite_code() {
        return this.to_invite_code;
    }

    public final String getTo_invite_person() {
        return this.to_invite_person;
    }

    public final boolean getTransfer_pwd() {
        return this.transfer_pwd;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setInvite_code(String invite_code) {
        // Setters keep the constructor's non-null rule: a null throws and the old value stays.
        Intrinsics.checkNotNullParameter(invite_code, "<set-?>");
        this.invite_code = invite_code;
    }

    public final void setNick_name(String nick_name) {
        Intrinsics.checkNotNullParameter(nick_name, "<set-?>");
        this.nick_name = nick_name;
    }

    public final void setRealname(String realname) {
        Intrinsics.checkNotNullParameter(realname, "<set-?>");
        this.realname = realname;
    }

    public final void setTo_invite_code(String to_invite_code) {
        Intrinsics.checkNotNullParameter(to_invite_code, "<set-?>");
        this.to_invite_code = to_invite_code;
    }

    public final void setTo_invite_person(String to_invite_person) {
        Intrinsics.checkNotNullParameter(to_invite_person, "<set-?>");
        this.to_invite_person = to_invite_person;
    }

    /**
     * Primitive value, so no null check applies.
     */
    public final void setTransfer_pwd(boolean transfer_pwd) {
        this.transfer_pwd = transfer_pwd;
    }

    /**
     * Kotlin default-argument entry point. Bit i of mask replaces the i-th parameter, in
     * constructor order, with its default. For example, mask 1024 blanks only phone, and mask 9
     * (1+8) blanks blockchain_address and uid; the marker is ignored.
     */
    public UserInfoEntity(String blockchain_address, String create_time, String id, String uid, String invite_code, String nick_name, String to_invite_code, String to_invite_person, boolean transfer_pwd, String realname, String phone, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : blockchain_address, (mask & 2) != 0 ? "" : create_time, (mask & 4) != 0 ? "" : id, (mask & 8) != 0 ? "" : uid, (mask & 16) != 0 ? "" : invite_code, (mask & 32) != 0 ? "" : nick_name, (mask & 64) != 0 ? "" : to_invite_code, (mask & 128) != 0 ? "" : to_invite_person, (mask & 256) != 0 ? false : transfer_pwd, (mask & 512) != 0 ? "" : realname, (mask & 1024) != 0 ? "" : phone);
    }
}

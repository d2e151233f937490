/*
 * Builds framed byte commands for a serial card reader and parses its identity-card reply into an
 * InvsIdCard. A frame is a five-byte header, a two-byte big-endian length, the payload and one XOR
 * checksum byte. getCmdData picks a payload by type code and CmdData wraps it, while checkHead
 * tests a received buffer for the same header. Card text fields are read as UTF-16LE at fixed
 * offsets.
 */
package com.telvetor;

import java.io.UnsupportedEncodingException;

public class InvsUtil {

    /**
     * Null or empty input returns null. length acts as the exclusive end index clamped to the
     * array size, so bytes {0x0A, 0xFF} with offset 0 and length 2 give "0aff".
     */
    public static String bytesToHexString(byte[] bytes, int offset, int length) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        if (length > bytes.length) {
            length = bytes.length;
        }

        for (int i = offset; i < length; i++) {
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }

        return stringBuilder.toString();
    }



    /**
     * cmd must hold at least five bytes, or indexing throws before any mismatch is found.
     */
    public static boolean checkHead(byte[] cmd) {
        byte[] head = new byte[]{(byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0x96, (byte)0x69};

        for (int i = 0; i < 5; i++) {
            if (cmd[i] != head[i]) {
                return false;
            }
        }

        return true;
    }


    /**
     * Two bytes make one character, so 30 bytes give up to 15; trim strips surrounding spaces and
     * control characters.
     */
    private static String byte2Ucs2(byte[] data, int offset, int len) {
        try {
            return new String(data, offset, len, "UTF-16LE").trim();
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }


    /**
     * Reads fixed offsets up to byte 1293, so data must be at least 1294 bytes long.
     */
    public static InvsIdCard IdCardByte2String(byte[] data){
        InvsIdCard invsIdCard = new InvsIdCard();

        invsIdCard.name = byte2Ucs2(data, 14, 30);
        invsIdCard.sex = byte2Ucs2(data, 44, 2);

        switch (Integer.parseInt(invsIdCard.sex)) {
        case 0: invsIdCard.sex = "";	break;
        case 1:	invsIdCard.sex = "";	break;
        case 2: invsIdCard.sex = "";	break;
        case 9: invsIdCard.sex = "";	break;
        default: break;
        }

        invsIdCard.nation = byte2Ucs2(data, 46, 4);

        // The nation field is two characters parsed as an integer, and non-digits throw
        // NumberFormatException. Codes 94 to 98 index Nation1 from zero (96 gives index 2); other
        // codes outside 1 to 56 fall back to Nation[0].
        switch (Integer.parseInt(invsIdCard.nation)) {

        case 94: case 95: case 96: case 97: case 98:
            invsIdCard.nation = InvsConst.Nation1[Integer.parseInt(invsIdCard.nation) - 94];
            break;

        default:

            int ddd = Integer.parseInt(invsIdCard.nation);
            if (ddd < 1 || ddd > 56)
                ddd = 0;
            invsIdCard.nation = InvsConst.Nation[ddd];
            break;
        }

        invsIdCard.birth = byte2Ucs2(data, 50, 16);
        invsIdCard.address = byte2Ucs2(data, 66, 70);
        invsIdCard.police = byte2Ucs2(data, 172, 30);
        invsIdCard.start = byte2Ucs2(data, 202, 16);
        invsIdCard.end = byte2Ucs2(data, 218, 16);

        byte[] tmp = new byte[18];
        if(null != invsIdCard.idNo) {
            System.arraycopy(invsIdCard.idNo.getBytes(), 0, tmp, 0, 18);
        }
        invsIdCard.idNo =  byte2Ucs2(data, 136, 36);
        // The 1024 bytes are copied into the card's existing wlt array rather than a new one.
        System.arraycopy(data, 270, invsIdCard.wlt, 0, 1024);

        return invsIdCard;
    }

    /**
     * XOR of len bytes starting at offset; {0x01, 0x03} gives 0x02.
     */
    public  static byte ChkSum(byte[] data, int offset, int len){

        if (len == 0)
            return 0;

        byte sum = 0;


        for (int i=0; i<len; i++)
            sum ^= data[i + offset];

        return sum;
    }

    /**
     * The result is 8 bytes longer than the payload. For payload {0x43}: length bytes 0x00 0x02,
     * then 0x43, then checksum 0x00^0x02^0x43 = 0x41.
     */
    public static byte[] CmdData(byte[] data){

        byte[] cmd = new byte[8 + data.length];



        cmd[0] = (byte)0xAA;
        cmd[1] = (byte)0xAA;
        cmd[2] = (byte)0xAA;
        cmd[3] = (byte)0x96;
        cmd[4] = (byte)0x69;
        // Addition binds tighter than shift, so this is the high byte of length+1, where the one
        // extra counts the checksum byte.
        cmd[5] = (byte)((data.length + 1 >> 8) & 0x0FF);

        cmd[6] = (byte)((data.length + 1) & 0x0FF);


        System.arraycopy(data,0, cmd, 7, data.length);



        // The checksum covers the two length bytes plus the payload, but not the header.
        cmd[7 + data.length] = ChkSum(cmd, 5, data.length + 2);

        return cmd;
    }

    /**
     * Unknown type codes return null, so callers must check before sending.
     */
    public static byte[] getCmdData(int type,byte[] data){

        switch (type){

            case 23:
                byte[] getVersionData = new byte[]{(byte)0x80,0x1};
                return CmdData(getVersionData);

            case 22:
                byte[] getMessageData = new byte[]{(byte)0xb0,0x1};
                return CmdData(getMessageData);

            case 21:
                byte[] findData = new byte[]{(byte)0x43};
                return CmdData(findData);

            // Only this case reads data; it prepends 0x42, so a null data here throws, while the
            // other cases ignore it.
            case 20:
                byte[] powerOffData = new byte[data.length + 1];
                powerOffData[0] = 0x42;
                System.arraycopy(data, 0, powerOffData, 1, data.length);
                return CmdData(powerOffData);



            case 16:
                byte[] idcardData = new byte[]{(byte)0x81, 0x01};
                return CmdData(idcardData);


            case 15:
                // An empty payload yields an 8-byte frame with length 0x00 0x01 and checksum 0x01.
                byte[] singleFindData = new byte[]{};
                return CmdData(singleFindData);

            case 13:
                byte[] cardNoData = new byte[]{};
                return CmdData(cardNoData);

            case 12:
                byte[] readCardData = new byte[]{};
                return CmdData(readCardData);


            case 11:
                byte[] readBCardData = new byte[]{};
                return CmdData(readBCardData);


            case  9:
                byte[] readA = new byte[]{(byte)0x41, 0x00};
                return CmdData(readA);

            case  8:
                byte[] readB = new byte[]{(byte)0x50, 0x00};
                return CmdData(readB);

            case  6:
                byte[] powerOnData = new byte[]{(byte)0xa0,0x03};
                return CmdData(powerOnData);

            case  5:
                byte[] resetData = new byte[]{};
                return CmdData(resetData);

            case  4:
                byte[] openPortData = new byte[]{};
                return CmdData(openPortData);

            default:
                return null;
         }
    }
}

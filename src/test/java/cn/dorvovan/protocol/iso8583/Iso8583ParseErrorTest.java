package cn.dorvovan.protocol.iso8583;

import static org.junit.Assert.assertNull;

import cn.dorvovan.protocol.iso8583.util.HexUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Error paths log through android.util.Log, hence Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class Iso8583ParseErrorTest {

  @Test
  public void malformedMessagesParseToNull() {
    MessageFactory f = Iso8583MessageTest.factory("<field index='2' type='N..19'/>");
    // shorter than type + bitmap
    assertNull(f.parseMsg(HexUtil.hexToBytes("02004000000000"), 0));
    // field 2 announces 16 digits, 2 bytes follow
    assertNull(f.parseMsg(HexUtil.hexToBytes("02004000000000000000161234"), 0));
    // field 2 longer than its 19-digit maximum
    assertNull(f.parseMsg(HexUtil.hexToBytes("020040000000000000002012345678901234567890"), 0));
    // bitmap flags field 3, which is not configured
    assertNull(f.parseMsg(HexUtil.hexToBytes("02002000000000000000000000"), 0));
  }

  @Test
  public void nonNumericConfigGivesNull() {
    assertNull(Iso8583MessageTest.factory("<field index='x2' type='N..19'/>"));
  }
}
